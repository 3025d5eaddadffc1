package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.greenrobot.eventbus.EventBus;

public class EmailSender {

    public void sendEmail(String subject, String content, String toqq) {
        final String sendqq = ReplyConfig.getInstance().getSendqq();
        final String sendpass = ReplyConfig.getInstance().getSendpass();
        Authenticator authenticator = new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(sendqq,sendpass);
            }
        };
        try {
            Properties properties = new Properties();
            properties.put(Strings.StringDecoder.decode("", ""),Strings.StringDecoder.decode("", ""));
            properties.put(Strings.StringDecoder.decode("", ""),465);
            properties.put(Strings.StringDecoder.decode("", ""),Strings.StringDecoder.decode("", ""));
            properties.put(Strings.StringDecoder.decode("", ""),Strings.StringDecoder.decode("", ""));
            properties.put(Strings.StringDecoder.decode("", ""),Strings.StringDecoder.decode("", ""));
            properties.put(Strings.StringDecoder.decode("", ""),Strings.StringDecoder.decode("", ""));

            Session session = Session.getInstance(properties, authenticator);
            MimeMessage mimeMessage = new MimeMessage(session);
            mimeMessage.setFrom(new InternetAddress(sendqq));
            InternetAddress[] internetAddresses = {new InternetAddress(toqq)};
            mimeMessage.setRecipient(Message.RecipientType.TO, internetAddresses[0]);
            mimeMessage.setSubject("" + subject);
            mimeMessage.setSentDate(new Date());
            mimeMessage.setText("" + content);
            Transport.send(mimeMessage);
        } catch (AddressException e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""),null,null));
            e.printStackTrace();
        } catch (MessagingException e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""),null,null));
            e.printStackTrace();
        }

    }

    public void sendEmailAsync(String subject, String content, String toqq) {
        final String sendqq = ReplyConfig.getInstance().getSendqq();
        final String sendpass = ReplyConfig.getInstance().getSendpass();
        if (toqq == null) {
            toqq = ReplyConfig.getInstance().getToqq();
        }

        final String finalToqq = toqq;

        if (TextUtils.isEmpty(sendqq) || TextUtils.isEmpty(sendpass) || TextUtils.isEmpty(finalToqq)) {
            Logger.logInfo(Strings.StringDecoder.decode("", ""));
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                sendEmail(subject,content,finalToqq);
            }
        }).start();
    }
}
