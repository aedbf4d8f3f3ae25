/*
 * An IOException subtype with no message, which callers can tell apart from other IOExceptions by
 * its type.
 */
package com.pelvobex.zssdk.enctry;

import java.io.IOException;

public class CEStreamExhausted extends IOException {

}
