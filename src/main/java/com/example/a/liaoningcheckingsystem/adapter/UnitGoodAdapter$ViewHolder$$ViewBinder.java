/*
 * Connects the four text views of a UnitGoodAdapter.ViewHolder to its row layout and clears them
 * on demand. bind resolves each resource id to a required view, casts it into the matching field
 * and returns an InnerUnbinder bound to that holder; calling unbind nulls the four fields and then
 * the stored target.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitGoodAdapter$ViewHolder$$ViewBinder<T extends UnitGoodAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.tv_Unitgood_RN, "field 'tvRN'");
		target.tvRN = finder.castView(view, R.id.tv_Unitgood_RN, "field 'tvRN'");
		view = finder.findRequiredView(source, R.id.tv_Unitgood_name, "field 'tvNAME'");
		target.tvNAME = finder.castView(view, R.id.tv_Unitgood_name, "field 'tvNAME'");
		view = finder.findRequiredView(source, R.id.tv_unitgood_date, "field 'tvRTIME'");
		target.tvRTIME = finder.castView(view, R.id.tv_unitgood_date, "field 'tvRTIME'");
		view = finder.findRequiredView(source, R.id.tv_unitgood_ORGAN, "field 'tvORGAN'");
		target.tvORGAN = finder.castView(view, R.id.tv_unitgood_ORGAN, "field 'tvORGAN'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends UnitGoodAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Throws on a second call because the first call already set the target to null, so
			// each binding can be released only once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvRN = null;
			target.tvNAME = null;
			target.tvRTIME = null;
			target.tvORGAN = null;
		}
	}
}
