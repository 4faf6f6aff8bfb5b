/*
 * Checked exception that wraps a server DataErrorResponse; its message is the extension's msg, and
 * toString prints the response.
 */
package com.mobile.shannon.base.service;

import com.mobile.shannon.base.entity.DataErrorResponse;

public final class DataErrorException extends Exception {
    private final DataErrorResponse dataErrorResponse;

    public DataErrorException(DataErrorResponse dataErrorResponse) {
        super(dataErrorResponse.getExtension().getMsg());
        this.dataErrorResponse = dataErrorResponse;
    }

    public final DataErrorResponse getDataErrorResponse() {
        return this.dataErrorResponse;
    }

    @Override
    public String toString() {
        return this.dataErrorResponse.toString();
    }
}
