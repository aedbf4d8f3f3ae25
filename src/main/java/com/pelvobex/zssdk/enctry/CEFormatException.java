/*
 * A checked IOException subtype whose only behavior is passing its message to IOException.
 */
package com.pelvobex.zssdk.enctry;

import java.io.IOException;

public class CEFormatException extends IOException {

    public CEFormatException(String message) {
        super(message);
    }
}
