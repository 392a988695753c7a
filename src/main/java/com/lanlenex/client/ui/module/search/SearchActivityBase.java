/*
 * Abstract search-screen base that adds no members to LinearRecyclerActivityBase.
 */
package com.lanlenex.client.ui.module.search;

import com.lanlenex.client.ui.base.LinearRecyclerActivityBase;

public abstract class SearchActivityBase extends LinearRecyclerActivityBase {



}
