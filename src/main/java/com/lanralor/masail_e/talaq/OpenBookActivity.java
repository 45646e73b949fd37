package com.lanralor.masail_e.talaq;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/**
 * Shows one text in the Nastaleeq font, scrollable. TexViewActivity and TextActivity3 are the same
 * screen with a text of their own.
 */
public class OpenBookActivity extends AppCompatActivity {
    TextView textView;
    /** The string this screen shows. */
    int text = R.string.openBookText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        textView = findViewById(R.id.bookText);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "Nafees Nastaleeq(Updated).ttf");
        textView.setTypeface(myCustomFont);
        textView.setText(text);
        textView.setMovementMethod(new ScrollingMovementMethod());
    }
}
