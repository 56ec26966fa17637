package com.xm.ark.adcore.logout;

/**
 * The host's hook, run just before the logout hint opens; made by its public no-argument
 * constructor.
 */
public interface IBeforeLogoutHint {

    void run();
}
