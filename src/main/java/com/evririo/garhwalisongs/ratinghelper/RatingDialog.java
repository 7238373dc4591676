package com.evririo.garhwalisongs.ratinghelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.evririo.garhwalisongs.R;

/**
 * Asks for a rating of one to five stars. Submit closes the dialog and hands on the rating; Later,
 * back or a tap outside closes it and calls onDismiss.
 */
public class RatingDialog {

    /** The submit button of the dialog shown last, for the caller to animate. */
    public static Button btnSubmit;

    private final Context context;
    private RatingDialogInterFace listener;

    public interface RatingDialogInterFace {
        void onDismiss();

        void onSubmit(float rating);

        void onRatingChanged(float rating);
    }

    public RatingDialog(Context context) {
        this.context = context;
    }

    public void setRatingDialogListener(RatingDialogInterFace listener) {
        this.listener = listener;
    }

    public void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        final RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> listener.onDismiss());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(rating));
        btnSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSubmit(ratingBar.getRating());
        });
        view.findViewById(R.id.btnLater).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }
}
