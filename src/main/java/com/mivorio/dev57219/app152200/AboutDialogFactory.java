/*
 * Builds the About dialog. A styled content view is inflated, and each optional view in it is
 * filled, shown or hidden when present. The result is wrapped in an AlertDialog with the app icon
 * and an OK button. Every findViewById result is null-checked, so a layout that lacks a view just
 * skips that step. getVersionName supplies the installed version text for the version line.
 */
package com.mivorio.dev57219.app152200;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev57219.app1522002015.R;

final class AboutDialogFactory
{
    /**
     * Returns a new, unshown dialog on each call; Website70834.onCreateDialog returns it for
     * dialog id 0.
     */
    static AlertDialog create(Context context)
    {
        // The title resource is a format string whose first argument is the app name.
        String title = context.getString(R.string.about_dialog_title,
                context.getString(R.string.app_name));

        // Build content view
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context,
                R.style.AboutDialog);
        // Inflating through the AboutDialog-styled wrapper applies that style to the content
        // views. No parent is given because the AlertDialog hosts the view.
        View content = View.inflate(contextThemeWrapper, R.layout.about_dialog, null);

        // Version
        TextView appVersion = (TextView) content.findViewById(R.id.app_version);
        if (appVersion != null)
        {
            // Html.fromHtml lets markup in the format string render. getVersionName yields an
            // empty string when the package lookup fails.
            appVersion.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version,
                    getVersionName(context))));
        }

        // Developer
        TextView appDeveloper = (TextView) content.findViewById(R.id.app_developer);
        if (appDeveloper != null)
        {
            String developerName = "<b>Sample Developer </b>";
            // The bold tags in the name pass through formatting unchanged and are rendered by
            // fromHtml on the next line.
            String rendered = context.getString(R.string.about_dialog_developed_by, developerName);
            appDeveloper.setText(Html.fromHtml(rendered));
            appDeveloper.setVisibility(View.VISIBLE);
        }

        // Build version
        TextView appBuildVersion = (TextView) content.findViewById(R.id.build_version);
        if (appBuildVersion != null)
        {
            String version = "4.1.1/316";
            // Unlike the version and developer lines, the build string is set as plain text
            // without HTML parsing.
            appBuildVersion.setText(context.getString(R.string.about_dialog_build_version, version));
        }

        // Copyright
        TextView copyright = (TextView) content.findViewById(R.id.copyright);
        if (copyright != null)
        {
            String year = "2015";
            copyright.setText(context.getString(R.string.about_dialog_copyright, year));
        }

        // Separator
        View aboutSeparator = content.findViewById(R.id.about_separator);
        if (aboutSeparator != null)
        {
            aboutSeparator.setVisibility(View.VISIBLE);
        }

        // Mivorio links
        View aboutMivorio = content.findViewById(R.id.about_mivorio);
        // GONE, unlike INVISIBLE, drops these views from layout, so the hidden links, logo,
        // banner, custom text and notice leave no empty gap.
        if (aboutMivorio != null)
        {
            aboutMivorio.setVisibility(View.GONE);
        }

        // Mivorio Logo
        View logo = content.findViewById(R.id.mivorio_logo);
        if (logo != null)
        {
            logo.setVisibility(View.GONE);
        }

        // Mivorio Banner
        View banner = content.findViewById(R.id.mivorio_banner);
        if (banner != null)
        {
            banner.setVisibility(View.GONE);
        }

        // Custom text
        TextView customText = (TextView) content.findViewById(R.id.custom_text);
        if (customText != null)
        {
            customText.setVisibility(View.GONE);
        }

        // Analytics notice
        AnalyticsHelper.isEnabled();
        View analyticsNotice = content.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null)
        {
            analyticsNotice.setVisibility(View.GONE);
        }

        // return dialog
        AlertDialog.Builder b = new AlertDialog.Builder(contextThemeWrapper).setTitle(title).setView(content).setPositiveButton(android.R.string.ok, null);
        b.setIcon(R.drawable.ic_launcher_icon);
        return b.create();
    }

    /**
     * Reads the installed package's versionName. On NameNotFoundException the initial empty string
     * is returned; otherwise the field is returned as stored, which can be null when the package
     * declares no version name.
     */
    private static String getVersionName(Context c)
    {
        String versionName = "";
        try
        {
            PackageManager packageManager = c.getPackageManager();
            String packageName = c.getPackageName();
            int flags = PackageManager.GET_META_DATA;
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);

            versionName = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException ignore)
        {
        }

        return versionName;
    }
}
