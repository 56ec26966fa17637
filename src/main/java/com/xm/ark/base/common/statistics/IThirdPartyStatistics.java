package com.xm.ark.base.common.statistics;

/**
 * A statistics service of the host's own, whose class the host names in its SDK params.
 */
public interface IThirdPartyStatistics {
}
