/*
 * Shows the PDF-loading layout, stores the "pdfurl" string extra from the launching intent in
 * pdfUrl, and builds a File from that string.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

import java.io.File;

public class RemotePDFActivity extends BaseActivity {
    private String pdfUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_pdf_load);
        pdfUrl = getIntent().getStringExtra("pdfurl");
        new File(pdfUrl);
    }
}
