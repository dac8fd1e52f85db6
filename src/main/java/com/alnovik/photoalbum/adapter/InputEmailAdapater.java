/*
 * Adapter for an auto-complete field: its items start empty, and each filter pass replaces them.
 */
package com.alnovik.photoalbum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alnovik.photoalbum.R;

import java.util.ArrayList;
import java.util.List;

// Completes an email address: the text before "@" joined to each common mail domain that starts
// with what is typed after "@"
public class InputEmailAdapater extends SuperAdapter implements Filterable {
	private String[] domains;

	/**
	 * One filter serves the adapter and is returned on every getFilter call.
	 */
	private Filter filter = new EmailFilter();

	public InputEmailAdapater(Context context) {
		super(context, new ArrayList());
		domains = context.getResources().getStringArray(R.array.mail_domains);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The platform one-line dropdown row is a single TextView, which is why the cast below
			// works.
			convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
		}
		((TextView) convertView).setText((String) items.get(position));
		return convertView;
	}

	final class EmailFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			List list = new ArrayList();
			// A null constraint acts as empty text and gives no suggestions.
			String text = constraint == null ? "" : constraint.toString();
			int at = text.indexOf('@');
			String name = at < 0 ? text : text.substring(0, at);
			String typed = at < 0 ? "" : text.substring(at + 1);
			// Text "bob" has no "@", so typed is "" and every domain matches. "bob@g" keeps only
			// the domains starting with "g", and "@g" has an empty name and gives nothing.
			for (int i = 0; name.length() > 0 && i < domains.length; i++) {
				if (domains[i].startsWith(typed)) {
					list.add(name + "@" + domains[i]);
				}
			}
			FilterResults results = new FilterResults();
			results.values = list;
			results.count = list.size();
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread after performFiltering, and the list is swapped whole, not
			// merged.
			items = (List) results.values;
			notifyDataSetChanged();
		}
	}
}
