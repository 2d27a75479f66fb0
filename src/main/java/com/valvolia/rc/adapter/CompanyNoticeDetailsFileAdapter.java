/*
 * Shows notice attachments as underlined bullet names and opens a viewer when a row's link area is
 * tapped. Binding builds the label and attaches a handler that reads the item again at tap time
 * and picks the target screen from its type.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.LookPDFActivity;
import com.valvolia.rc.activity.find.VideoPlaybackActivity;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;
import com.valvolia.rc.holder.CompanyNoticeDetailsFileViewHolder;

public class CompanyNoticeDetailsFileAdapter extends BaseAdapter<CompanyNoticeDetailsFileBean, CompanyNoticeDetailsFileViewHolder> {

    /**
     * Kept so the click handler can build intents and start the viewer screens.
     */
    private Context context;

    public CompanyNoticeDetailsFileAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public CompanyNoticeDetailsFileViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CompanyNoticeDetailsFileViewHolder(parent, R.layout.item_company_notice_details_layout);
    }

    @Override
    public void bindCustomViewHolder(CompanyNoticeDetailsFileViewHolder holder, int position) {
        // The name is wrapped in an underline tag and parsed as HTML, so a name "Guide" shows as
        // an underlined "•Guide".
        String urlText = "•<u>" + getItem(position).getName() + "</u>";
        holder.mNameText.setText(Html.fromHtml(urlText));

        holder.mUrlLL.setOnClickListener(view -> {
            // Type 1 opens the PDF viewer, and every other type value goes to video playback. Both
            // screens get the same "url" and "name" extras.
            if (getItem(position).getType() == 1) {
                Intent intent = new Intent(context, LookPDFActivity.class);
                intent.putExtra("url", getItem(position).getUrl());
                intent.putExtra("name", getItem(position).getName());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, VideoPlaybackActivity.class);
                intent.putExtra("url", getItem(position).getUrl());
                intent.putExtra("name", getItem(position).getName());
                context.startActivity(intent);
            }
        });
    }
}
