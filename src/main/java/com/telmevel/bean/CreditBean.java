/*
 * Holds seven short-named string fields and a url, all public, in a Serializable bean.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class CreditBean implements Serializable {
    public String MID;
    public String U;
    public String M;
    public String CID;
    public String TID;
    public String TA;
    public String ONO;
    public String url;
}
