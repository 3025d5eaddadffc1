package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class TempleOneActivity extends AppCompatActivity {

    public String jobName = StringDecoder.decode("", "");

    public String jobDescription = StringDecoder.decode("", "");

    public String authorName = StringDecoder.decode("", "");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temple_one);
        Intent intent = getIntent();
        jobName = intent.getStringExtra(StringDecoder.decode("", ""));
        jobDescription = intent.getStringExtra(StringDecoder.decode("", ""));
        authorName = intent.getStringExtra(StringDecoder.decode("", ""));
        TextView jobnametv = (TextView) findViewById(R.id.jobname);
        jobnametv.setText(jobName);
        TextView distv = (TextView) findViewById(R.id.jobdes);
        int index = jobDescription.indexOf(StringDecoder.decode("", ""));
        if (index!=-1) {
            jobDescription = jobDescription.replace(StringDecoder.decode("", ""),"\n");
        }
        distv.setText(jobDescription);
        TextView authortv = (TextView) findViewById(R.id.authortv);
        authortv.setText(authorName);
        Button startbtn = (Button) findViewById(R.id.startbtn);
        Button startrunbtn = (Button) findViewById(R.id.startrunbtn);

    }



}
