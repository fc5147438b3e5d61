/*
 * Connects the five text views of a UnitIntelligenceAdapter.ViewHolder to its row layout and
 * releases them. bind resolves each resource id to a required view, casts it into the matching
 * holder field and returns an InnerUnbinder wrapping the holder. That unbinder's unbind nulls
 * those five fields and forgets the holder.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitIntelligenceAdapter$ViewHolder$$ViewBinder<T extends UnitIntelligenceAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Each findRequiredView call throws if its id is missing from the given source, and the
		// quoted field name appears in that error; the unbinder is returned only after all five
		// fields are set.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.tv_unitIntell_class, "field 'tvAPVM'");
		target.tvAPVM = finder.castView(view, R.id.tv_unitIntell_class, "field 'tvAPVM'");
		view = finder.findRequiredView(source, R.id.tv_unitIntell_profession, "field 'tvSPECTY'");
		target.tvSPECTY = finder.castView(view, R.id.tv_unitIntell_profession, "field 'tvSPECTY'");
		view = finder.findRequiredView(source, R.id.tv_unitIntell_grade, "field 'tvGRADE'");
		target.tvGRADE = finder.castView(view, R.id.tv_unitIntell_grade, "field 'tvGRADE'");
		view = finder.findRequiredView(source, R.id.tv_unitIntell_number, "field 'tvCERTID'");
		target.tvCERTID = finder.castView(view, R.id.tv_unitIntell_number, "field 'tvCERTID'");
		view = finder.findRequiredView(source, R.id.tv_unitIntell_validity, "field 'tvVTIME'");
		target.tvVTIME = finder.castView(view, R.id.tv_unitIntell_validity, "field 'tvVTIME'");
		return unbinder;
	}

	/**
	 * Protected, so a subclass of this binder can return its own InnerUnbinder subclass that
	 * clears further fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends UnitIntelligenceAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvAPVM = null;
			target.tvSPECTY = null;
			target.tvGRADE = null;
			target.tvCERTID = null;
			target.tvVTIME = null;
		}
	}
}
