/*
 * Screen for a returning user that shows either the app logo or, when the session's credential is
 * valid, the user's picture and name. checkVersion wraps an app-update dialog in a promise, so
 * later steps can wait for the update check. onLoginStatus and hideProfile switch between the logo
 * and the profile block, and the toolbar is hidden.
 */
package com.gt.android.app.ui.screen.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.model.AppUpdate;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.data2.AgcSession;
import com.gt.android.app.login.ReturnLoginPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.ProfilePic;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.return_login)
public class ReturnLoginFragment extends ScreenFragment<ReturnLoginPresenter> {
	@Bind(R.id.profilePicView)		  ProfilePic 				profilePicView;
	@Bind(R.id.lblProfileName)	      TextView 				lblProfileName;
	@Bind(R.id.imgLogo)			      View 					imgLogo;
	@Bind(R.id.lProfileInfo)	      ViewGroup 		lProfileInfo;

	@Override
	public ToolbarConfig getToolbarConfig(Bundle arguments) {
		return super.getToolbarConfig(arguments).setVisible(false);
	}

	/**
	 * Resolves right away when no update is pending; otherwise shows the update
	 * dialog and resolves only once the user cancels it.
	 */
	public Promise checkVersion(AppUpdate updateInfo) {
		return Promises.fromProducer(new AbstractPromise<Object>() {
			@Override
			public void execute(PromiseCallback<Object> callback) {
				// UpdateType.None resolves with null right away on the calling thread, and no
				// dialog is shown.
				if (updateInfo.updateType == AppUpdate.UpdateType.None) {
					Logger.debug("ReturnLogin", "check version resolve 1");
					callback.onResolve(null);

				} else {
					// The dialog is built and shown through runOnUiThread, so this works whichever
					// thread execute runs on.
					runOnUiThread(() -> showVersionDialog(updateInfo, callback));
				}
			}

			void showVersionDialog(AppUpdate updateInfo, PromiseCallback<Object> callback) {
				final AlertDialog dialog;

				// Every update type other than OptionalUpdate gets only an OK button, while an
				// optional update also gets Cancel. Both dialogs are non-cancelable, so back
				// presses and outside taps do not close them. The message text is the downloadUrl
				// field.
				if (updateInfo.updateType != AppUpdate.UpdateType.OptionalUpdate) {
					dialog = new AlertDialog.Builder(getContext())
							.setMessage(updateInfo.downloadUrl)
							.setPositiveButton(localize("dialog_ok"), null)
							.setCancelable(false)
							.create();

				} else {
					dialog = new AlertDialog.Builder(getContext())
							.setMessage(updateInfo.downloadUrl)
							.setPositiveButton(localize("dialog_ok"), null)
							.setNegativeButton(localize("dialog_cancel"), null)
							.setCancelable(false)
							.create();
				}

				dialog.setOnShowListener(dialogInterface -> {
					dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + v.getContext().getApplicationContext().getPackageName()));
						v.getContext().startActivity(intent);
					});
					dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
						Logger.debug("ReturnLogin", "check version resolve 2");
						dialog.dismiss();
						callback.onResolve(null);
					});
				});
				dialog.show();
			}
		});
	}
	public void hideProfile() {
		showProfileInfo(false);
	}
	public void setProfilePicture(Bitmap bitmap) {
		// A null bitmap falls back to the default profile picture drawable.
		if (bitmap != null) {
			profilePicView.getProfileImageView().setImageBitmap(bitmap);

		} else {
			profilePicView.getProfileImageView().setImageResource(R.drawable.general_img_profilepic_default);
		}
	}
	public void onLoginStatus(AgcSession registration) {
		// For an invalid credential, only the logo is shown, and the picture and name are left as
		// they were.
		showProfileInfo(registration.isCredentialValid());

		if (registration.isCredentialValid()) {
			// The picture comes from the UserSessionManager singleton rather than from the session
			// passed in.
			setProfilePicture(UserSessionManager.getInstance().getBitmap());
			lblProfileName.setText(registration.name);
		}
	}
	void showProfileInfo(boolean isLoggedIn) {
		// At most one of the logo and the profile block is visible at a time: the logo is shown
		// when logged out, and the profile block when logged in.
		if (!isLoggedIn) {
			imgLogo.setVisibility(View.VISIBLE);
			lProfileInfo.setVisibility(View.GONE);

		} else {
			imgLogo.setVisibility(View.GONE);
			lProfileInfo.setVisibility(View.VISIBLE);
		}
	}
}
