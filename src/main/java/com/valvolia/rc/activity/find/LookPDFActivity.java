/*
 * Shows a PDF notice from the user's "notice" resource folder, using the file named by the
 * intent's "name" extra. On creation the presenter is asked whether that file is already present.
 * If it is, the PDF opens at once; if not, a download starts through the presenter, which was
 * given this activity as its LookPDFView. The title's right-hand button shares the same file to a
 * WeChat friend when it exists.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.LookPDFAndMP4Presenter;
import com.valvolia.rc.presenter.LookPDFAndMP4PresenterImpl;
import com.valvolia.rc.utils.ShareUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.LookPDFView;

import java.io.File;

public class LookPDFActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, LookPDFView {

    private MineTitleRightHaveImgView mTitleView;

    private PDFView pdfView;
    private NumberProgressBar number_progress_bar;
    /**
     * Page index passed to defaultPage on each load; it starts at 0, so the first load opens the
     * first page, and onPageChanged overwrites it.
     */
    private int pageNumber = 0;
    private LookPDFAndMP4Presenter pdfAndMP4Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pdf_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        number_progress_bar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        mTitleView.setTitleString(getIntent().getStringExtra("name"));

        pdfAndMP4Presenter = new LookPDFAndMP4PresenterImpl(this);
        // The name from the intent is handed straight to onDownloadSuccess, so mPath there is a
        // file name resolved against the notice folder, not a full path.
        if (pdfAndMP4Presenter.findFileHave(this)) {
            number_progress_bar.setVisibility(View.GONE);
            onDownloadSuccess(getIntent().getStringExtra("name"));
        } else {
            // Values given to onDownloadProgress are measured against this maximum, so a progress
            // of 50 fills half the bar.
            number_progress_bar.setMax(100);
            pdfAndMP4Presenter.loadDownload(this);
        }

        mTitleView.setRightString(getString(R.string.share));
        mTitleView.setmOnRightClickListener(() -> {
            // Existence is checked again at click time because the download started in onCreate
            // may not have finished yet.
            if (pdfAndMP4Presenter.findFileHave(LookPDFActivity.this)) {
                ShareUtils.shareWechatFriend(LookPDFActivity.this, new File(RCApplication.getResPath(RCApplication.getUserData("user"), "notice"), getIntent().getStringExtra("name")));
            }else{
                ToastUtils.showTextToast(LookPDFActivity.this,"文件不存在，不能分享");
            }

        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = pageCount;
    }

    @Override
    public void loadComplete(int i) {
    }

    @Override
    public void onPageError(int i, Throwable throwable) {
    }

    @Override
    public void onDownloadSuccess(String mPath) {
        File file = new File(RCApplication.getResPath(RCApplication.getUserData("user"), "notice"), mPath);
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    @Override
    public void onDownloadProgress(int progress, boolean isGone) {
        number_progress_bar.setProgress(progress);
        // The progress is set before the visibility change, and isGone alone decides whether the
        // bar stays shown.
        number_progress_bar.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }
}
