package com.telmevel.e_carry.fragment;

/**
 * 游物页签 of E_CarryMain (tab 2, opened by goYOUWU): the article list.
 */
public class BottomAct2 extends ArticleFragment {
}
