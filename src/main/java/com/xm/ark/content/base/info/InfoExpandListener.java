/*
 * An interface with no methods; implementing it adds no callbacks.
 */
package com.xm.ark.content.base.info;

public interface InfoExpandListener {
}
