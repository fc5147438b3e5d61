/*
 * Connects the three text views of a UnitEvaluateAdapter.ViewHolder to its row layout and later
 * releases them. bind looks up each view by resource id, casts it to the field's type and stores
 * it on the target, then returns an InnerUnbinder holding that target; its unbind nulls the same
 * three fields.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitEvaluateAdapter$ViewHolder$$ViewBinder<T extends UnitEvaluateAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first but returned only after all three lookups succeed;
		// findRequiredView throws when an id is absent from the row, and the quoted field name
		// identifies which one.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.tv_unitevaluate_class, "field 'tvJTEXT'");
		target.tvJTEXT = finder.castView(view, R.id.tv_unitevaluate_class, "field 'tvJTEXT'");
		view = finder.findRequiredView(source, R.id.tv_unitevaluate_result, "field 'tvRESULT'");
		target.tvRESULT = finder.castView(view, R.id.tv_unitevaluate_result, "field 'tvRESULT'");
		view = finder.findRequiredView(source, R.id.tv_unitevaluate_validation, "field 'tvVTIME'");
		target.tvVTIME = finder.castView(view, R.id.tv_unitevaluate_validation, "field 'tvVTIME'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends UnitEvaluateAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call throws, since the first call sets target to null.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvJTEXT = null;
			target.tvRESULT = null;
			target.tvVTIME = null;
		}
	}
}
