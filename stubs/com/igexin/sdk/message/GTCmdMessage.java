// Stand-in for Getui (not served by any registry here; the real service is not rebuilt): the result of a push service command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
