/*
 * Builds an AlertDialog from an inflated layout with a title and a message text view, stretched to
 * full width and pinned to the top center of the screen. The constructor creates the dialog before
 * changing its window, so setWidth and setGravity can reach the dialog's window and skip the
 * change when there is none. setTitle and setMessage write into the inflated views, and getDialog
 * hands the AlertDialog back for showing.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solvaro.zhangerbao.R;

public class PermissionPurposeDialog {
    public static class PermissionPurposeBuilder {
        public AlertDialog dialog;
        public TextView titleView;
        public TextView messageView;

        public PermissionPurposeBuilder(@NonNull Context context) {
            // Inflated with no parent because the AlertDialog takes ownership of the view through
            // setView.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_purpose, null);
            dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme)
                    .setView(view)
                    .create();
            // MATCH_PARENT replaces the width the dialog theme would otherwise give the window.
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            titleView = view.findViewById(R.id.tv_title);
            messageView = view.findViewById(R.id.tv_message);
        }

        public AlertDialog getDialog() {
            return dialog;
        }

        public PermissionPurposeBuilder setGravity(int gravity) {
            Window window = dialog.getWindow();
            // With no window there is nothing to place, so the builder is returned unchanged and
            // chained calls still work.
            if (window == null) {
                return this;
            }
            window.setGravity(gravity);//设置dialog显示的位置
            return this;
        }

        public PermissionPurposeBuilder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        public PermissionPurposeBuilder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        public PermissionPurposeBuilder setWidth(int width) {
            Window window = dialog.getWindow();
            if (window == null) {
                return this;
            }
            // Only the width is changed on the current attributes, and writing them back through
            // setAttributes applies it to the window.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;//设置dialog宽度
            window.setAttributes(attributes);
            return this;
        }
    }
}
