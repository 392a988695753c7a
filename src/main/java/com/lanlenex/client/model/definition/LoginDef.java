package com.lanlenex.client.model.definition;

/**
 * Mode codes for the mobile register, forget-password and bind flows.
 */
public class LoginDef {

    /* Mobile Register and Forget Password
     * - Stage One: Mobile Input
     * - Stage Two: Verify Code (Mobile Register)
     * - Stage Two: Password Memo (Forget Password)
     * - Stage Tre: Password, and Register Provision (Mobile Register)
     * */
    /** ##########################
     * Mobile Register or Login */
    public static final int MOBILE_FORGET = 2;
    public static final int MOBILE_REGISTER = 1;
    public static final int MOBILE_BIND = 3;
}
