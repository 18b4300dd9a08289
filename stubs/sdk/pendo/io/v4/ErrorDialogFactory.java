// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.v4;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Dialogs that show a layout; tapping its image closes them. */
public final class ErrorDialogFactory {
    public static DialogFragment create(int layoutId, int imageId) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putInt("layout", layoutId);
        args.putInt("image", imageId);
        dialog.setArguments(args);
        return dialog;
    }

    public static class ErrorDialog extends DialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(getArguments().getInt("layout"), container, false);
            View image = view.findViewById(getArguments().getInt("image"));
            if (image != null) image.setOnClickListener(v -> dismiss());
            return view;
        }
    }
}
