// Stand-in for uCrop's crop screen: shows the picked image under a toolbar with cancel and crop buttons.
// Crop writes the image (cut to a centred circle's square when the circle layer is on) to the output Uri
// in the requested format and quality and returns that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle x = getIntent().getExtras();
        Uri input = x.getParcelable(UCrop.EXTRA_INPUT_URI);
        int toolbarColor = x.getInt(UCrop.Options.TOOLBAR_COLOR, Color.DKGRAY);
        int widgetColor = x.getInt(UCrop.Options.WIDGET_COLOR, Color.WHITE);
        getWindow().setStatusBarColor(x.getInt(UCrop.Options.STATUS_BAR_COLOR, toolbarColor));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        ImageView cancel = button(x.getInt(UCrop.Options.CANCEL_DRAWABLE), "✕", widgetColor, pad, bar);
        TextView spacer = new TextView(this);
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        ImageView crop = button(x.getInt(UCrop.Options.CROP_DRAWABLE), "✓", widgetColor, pad, bar);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);

        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input.toString(), image);
        } else {
            image.setImageBitmap(bitmap);
        }
        cancel.setOnClickListener(v -> finishWith(RESULT_CANCELED, null));
        crop.setOnClickListener(v -> cropAndSave(x));
    }

    private ImageView button(int drawable, String text, int color, int pad, LinearLayout bar) {
        ImageView b = new ImageView(this);
        if (drawable != 0) b.setImageResource(drawable);
        b.setContentDescription(text);
        b.setColorFilter(color);
        b.setPadding(pad, pad, pad, pad);
        bar.addView(b);
        return b;
    }

    private void cropAndSave(Bundle x) {
        Uri output = x.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (bitmap == null) {
            finishWith(96, null);
            return;
        }
        Bitmap out = bitmap;
        if (x.getBoolean(UCrop.Options.CIRCLE)) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            out = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(x.getString(UCrop.Options.FORMAT, "JPEG"));
        try (OutputStream os = getContentResolver().openOutputStream(output)) {
            out.compress(format, x.getInt(UCrop.Options.QUALITY, 90), os);
        } catch (Exception e) {
            finishWith(96, null);
            return;
        }
        Intent result = new Intent();
        result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth());
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight());
        finishWith(RESULT_OK, result);
    }

    private void finishWith(int code, Intent data) {
        setResult(code, data);
        finish();
    }
}
