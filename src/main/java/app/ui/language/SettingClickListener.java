package app.ui.language;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.setting.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int caseId;

    public SettingClickListener(SettingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        switch (caseId) {
            case 0:
                // Contact by e-mail
                SettingFragment fragment = this.fragment;
                Context context = this.fragment.requireContext();

                String[] recipients = new String[]{"contact@mail.example"};
                String title = fragment.getString(R.string.app_name);
                String body = fragment.getString(R.string.email_description);
                try {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_CC, (String[]) null);
                    intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, body);

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(intent, "Send email..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                // Share a store link to the app
                Context shareContext = this.fragment.getContext();

                if (shareContext != null) {
                    String chooserTitle = this.fragment.getString(R.string.menu_share_description);
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);

                    String shareBody = shareContext.getString(R.string.download, " https://play.google.com/store/apps/details?id=" + shareContext.getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.setType("text/plain");
                    try {
                        shareContext.startActivity(Intent.createChooser(sharingIntent, chooserTitle));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }
                break;

            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.openHelpFragment));
                break;

            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.openTroubleFragment));
                break;

            default:
                LanguageDialogFragment dialog = new LanguageDialogFragment();
                dialog.show(this.fragment.getParentFragmentManager(), "SelectLanguage");
        }
    }
}
