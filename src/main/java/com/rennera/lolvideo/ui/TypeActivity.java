/*
 * Lists the child types of the Type passed as the "type" extra, titled with the type's name. Taps
 * go to TypeItemClickListener and refreshes to TypeRefreshListener.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;

import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.TypeListAdapter;
import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class TypeActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_type);

		Type type = (Type) getIntent().getSerializableExtra("type");

		getTitleBar().setTitle(type.getName());

		PtrListView listView = (PtrListView) findViewById(R.id.ptr_listview);
		TypeListAdapter adapter = new TypeListAdapter(mActivity);

		listView.setAdapter(adapter);

		// With no children, or an empty list of them, the adapter stays empty.
		if (type != null && type.getChildren() != null
				&& type.getChildren().size() > 0) {
			adapter.refresh(type.getChildren());
		}

		listView.setOnItemClickListener(new TypeItemClickListener(this, adapter));
		listView.setRefresh(new TypeRefreshListener(this, listView));

	}

}
