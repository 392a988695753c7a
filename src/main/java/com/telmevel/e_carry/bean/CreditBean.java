/*
 * Serializable holder of short-named string fields and a url, all unconverted strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class CreditBean implements Serializable {
    public String CID;
    public String M;
    public String MID;
    public String ONO;
    public String TA;
    public String TID;
    public String U;
    public String url;
}
