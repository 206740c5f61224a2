/*
 * Declares a boolean snowy flag that implementers expose for reading and setting.
 */
package com.seldara.eclipticseasons.compat.voxy;

public interface IVoxyModelController {
    boolean isSnowyBlock();

    void setSnowyBlock(boolean snowy);
}
