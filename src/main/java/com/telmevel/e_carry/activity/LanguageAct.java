/*
 * Fills a list view from LanguageUtil.language_list, loading it first if needed, and hands the
 * tapped row's position to LanguageUtil.switchLanguage before closing with RESULT_OK.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.LanguageUtil;

/**
 * 语言设置: the languages of LanguageUtil; a tapped one becomes the app's language.
 */
public class LanguageAct extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language_act);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.language);
		findViewById(R.id.hk_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Filled on first use only; later visits reuse the same list.
		if (LanguageUtil.language_list == null) {
			LanguageUtil.init();
		}
		ListView listView = (ListView) findViewById(R.id.lv_language);
		// Rows appear in list order, so a row's position is also its index in language_list.
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_text_row, R.id.tv_row_text, LanguageUtil.language_list));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LanguageUtil.switchLanguage(position);
		// RESULT_OK lets the opening screen know a language was chosen; the back button closes
		// without setting a result.
		setResult(RESULT_OK);
		finish();
	}
}
