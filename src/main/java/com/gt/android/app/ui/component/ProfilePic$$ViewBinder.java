/*
 * Looks up ProfilePic's image, badge and container by id under the given source, failing if any is
 * missing, and stores each one, cast to its field type, in the target. On unbind it clears all
 * three fields.
 */
package com.gt.android.app.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ProfilePic$$ViewBinder<T extends ProfilePic> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'");
        target.imgProfile = finder.<ImageView>castView(view, R.id.imgProfile, "field 'imgProfile'");

        view = finder.findRequiredView(source, R.id.imgSelected, "field 'imgSelected'");
        target.imgSelected = finder.<ImageView>castView(view, R.id.imgSelected, "field 'imgSelected'");

        view = finder.findRequiredView(source, R.id.lProfilePic, "field 'lProfilePic'");
        target.lProfilePic = finder.<ViewGroup>castView(view, R.id.lProfilePic, "field 'lProfilePic'");
    }

    @Override
    public void unbind(T target) {
        target.imgProfile = null;
        target.imgSelected = null;
        target.lProfilePic = null;
    }
}
