/*
 * Holds an author, portrait, index image, content and a list of replies kept as plain strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.List;

public class HomeHasBean implements Serializable {
    public String author;
    public String id;
    public String portrait;
    public String imageIndex;
    public String content;
    public List<String> replies;
}
