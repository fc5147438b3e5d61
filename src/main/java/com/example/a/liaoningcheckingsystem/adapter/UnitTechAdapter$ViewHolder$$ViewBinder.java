/*
 * Connects the five text views of a UnitTechAdapter.ViewHolder to its row layout and releases
 * them. bind resolves each resource id to a required view, casts it into the matching holder field
 * and returns an InnerUnbinder wrapping the holder. A single call to that unbinder's unbind then
 * nulls the five fields.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitTechAdapter$ViewHolder$$ViewBinder<T extends UnitTechAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before any lookup, but it reaches the caller only if every
		// findRequiredView succeeds; a missing id throws and names the quoted field.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.tv_unitTech_RN, "field 'tvRN'");
		target.tvRN = finder.castView(view, R.id.tv_unitTech_RN, "field 'tvRN'");
		view = finder.findRequiredView(source, R.id.tv_unitTech_name, "field 'tvNAME'");
		target.tvNAME = finder.castView(view, R.id.tv_unitTech_name, "field 'tvNAME'");
		view = finder.findRequiredView(source, R.id.tv_unitTech_post, "field 'tvTITLE'");
		target.tvTITLE = finder.castView(view, R.id.tv_unitTech_post, "field 'tvTITLE'");
		view = finder.findRequiredView(source, R.id.tv_unitTech_identity, "field 'tvIDENTITYID'");
		target.tvIDENTITYID = finder.castView(view, R.id.tv_unitTech_identity, "field 'tvIDENTITYID'");
		view = finder.findRequiredView(source, R.id.tv_unitTech_year, "field 'tvNX'");
		target.tvNX = finder.castView(view, R.id.tv_unitTech_year, "field 'tvNX'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends UnitTechAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Guards against a second release: after the first call target is null, so calling
			// again throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvRN = null;
			target.tvNAME = null;
			target.tvTITLE = null;
			target.tvIDENTITYID = null;
			target.tvNX = null;
		}
	}
}
