/*
 * Lets the user pick a caller picture and an after-call sound from two dialogs, then schedules a
 * fake incoming call. Each picker option writes a number into a public static field and updates
 * the on-screen preview or label. startAlert reads the entered delay, name and number, stores name
 * and number in static fields, and sets a one-shot alarm that later fires
 * Ghost_MyBroadcastReceiver. The activity then finishes, but the static fields keep their values
 * for as long as the process lives.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class Ghost_MainActivity extends Activity {
    Button b_ghost;
    /**
     * Bitmap that startAlert puts into the preview ImageView; while it is null, setImageBitmap
     * clears the image instead of showing one.
     */
    public static Bitmap bitmap_ghost=null;
    /**
     * Picture choice from 1 to 12, in the order of the image dialog's thumbnails; it starts at 5,
     * so the fifth picture counts as chosen if the picker is never opened.
     */
    public static int position_ghost=5;
    /**
     * Sound choice from 1 to 3; it starts at 1, the first row of the sound dialog, labelled "Funy
     * laughing".
     */
    public static int soundPosition_ghost=1;
    ImageView ivv_ghost;Dialog dialog_ghost;Dialog dialogss_ghost;
    TextView tv_ghost;
    InterstitialAd mInterstitialAd;
    /**
     * Set only by startAlert, and only when all three fields are filled in, so both stay null
     * until the first successful submit.
     */
    static String username_ghost,number_ghost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window's features are fixed once content is
        // set and a later request throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.mainpageabd);
        b_ghost = findViewById(R.id.get_image);
        ivv_ghost=findViewById(R.id.omage_camera);

        tv_ghost=findViewById(R.id.set_songstext);
        // Each tap builds a fresh dialog and overwrites dialogss_ghost, so the option listeners
        // always dismiss the dialog currently on screen.
        tv_ghost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogss_ghost = new Dialog(Ghost_MainActivity.this);
                dialogss_ghost.setContentView(R.layout.sound_dialogs);
                dialogss_ghost.setTitle("Select Sound after calling");

                dialogss_ghost.show();

                // The rows exist as soon as setContentView inflates the dialog layout, so looking
                // them up after show() still finds them.
                TextView first = dialogss_ghost.findViewById(R.id.ring_ringone);
                TextView second = dialogss_ghost.findViewById(R.id.ring_ringtwo);
                TextView third = dialogss_ghost.findViewById(R.id.ring_ringthree);
                first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                  // Each row stores its number in order (first 1, second 2, third 3), mirrors its
                  // name into the label, and closes the dialog.
                  soundPosition_ghost=1;
                        tv_ghost.setText("Funy laughing");
                        dialogss_ghost.dismiss();
                    }
                });
                second.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundPosition_ghost=2;
                        tv_ghost.setText("Ghost sound");

                        dialogss_ghost.dismiss();
                    }
                });
                third.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundPosition_ghost=3;
                        tv_ghost.setText("Ghost laughing");
                        dialogss_ghost.dismiss();
                    }
                });
            }
        });


        // Same pattern as the sound picker: twelve thumbnails, each storing its number 1 to 12 and
        // previewing its drawable.
        b_ghost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ghost = new Dialog(Ghost_MainActivity.this);
                dialog_ghost.setContentView(R.layout.image_dialog);
                dialog_ghost.setTitle("Select image");

                dialog_ghost.show();

                ImageView one = dialog_ghost.findViewById(R.id.image_onee);
                ImageView two = dialog_ghost.findViewById(R.id.image_twoo);
                ImageView three=dialog_ghost.findViewById(R.id.image_threee);
                ImageView four=dialog_ghost.findViewById(R.id.image_fouoree);
                ImageView five=dialog_ghost.findViewById(R.id.image_fivee);
                ImageView six=dialog_ghost.findViewById(R.id.image_sixx);
                ImageView seven=dialog_ghost.findViewById(R.id.image_sevenn);
                ImageView eight=dialog_ghost.findViewById(R.id.image_eightt);
                ImageView nine=dialog_ghost.findViewById(R.id.image_nin);
                ImageView ten=dialog_ghost.findViewById(R.id.image_ten);
                ImageView eleven=dialog_ghost.findViewById(R.id.image_elve);
                ImageView twelve=dialog_ghost.findViewById(R.id.image_twel);
                one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position_ghost=1;
                        // Setting the background rather than the image drawable leaves room for
                        // the bitmap that startAlert later draws on top of it.
                        ivv_ghost.setBackgroundResource(R.drawable.one);
                        dialog_ghost.dismiss();
                    }
                });
                two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position_ghost=2;
                        ivv_ghost.setBackgroundResource(R.drawable.two);

                        dialog_ghost.dismiss();
                    }
                });
                three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position_ghost=3;
                        ivv_ghost.setBackgroundResource(R.drawable.three);

                        dialog_ghost.dismiss();

                    }
                });
                four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Here the preview is set before the number, which has the same effect
                        // because both happen before the dialog closes.
                        ivv_ghost.setBackgroundResource(R.drawable.four);
                        position_ghost=4;
                        dialog_ghost.dismiss();
                    }
                });

                five.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position_ghost=5;
                        ivv_ghost.setBackgroundResource(R.drawable.five);
                        dialog_ghost.dismiss();
                    }
                });
                six.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.six);
                        position_ghost=6;
                        dialog_ghost.dismiss();
                    }
                });
                seven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.seven);
                        position_ghost=7;
                        dialog_ghost.dismiss();
                    }
                });
                eight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.eight);
                        position_ghost=8;
                        dialog_ghost.dismiss();
                    }
                });
                nine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.nine);
                        position_ghost=9;
                        dialog_ghost.dismiss();
                    }
                });
                ten.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.ten);
                        position_ghost=10;
                        dialog_ghost.dismiss();
                    }
                });
                eleven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The drawables for options eleven and twelve have irregular names but
                        // still belong to those options.
                        ivv_ghost.setBackgroundResource(R.drawable.eline);
                        position_ghost=11;
                        dialog_ghost.dismiss();
                    }
                });
                twelve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivv_ghost.setBackgroundResource(R.drawable.tevle);
                        position_ghost=12;
                        dialog_ghost.dismiss();
                    }
                });

            }
        });

    }

        /**
         * Public with a single View parameter so that a layout onClick attribute can call it.
         */
        public void startAlert(View view) {
            EditText time = findViewById(R.id.getput_time);
            EditText username=findViewById(R.id.user_name);
            // The hint colour changes only when this method runs, not when the screen first
            // appears.
            username.setHintTextColor(getResources().getColor(R.color.White));
            EditText number=findViewById(R.id.peek__number);
            // If any field is empty, only a toast is shown: nothing is scheduled or stored and the
            // activity stays open.
            if(time.getText().toString().isEmpty()||username.getText().toString().isEmpty()||number.getText().toString().isEmpty()){
                Toast.makeText(this, "Set Time and Name and Number", 2000).show();

            }else {
                // Only emptiness is checked beforehand, so text such as "5s" makes parseInt throw
                // NumberFormatException.
                int i = Integer.parseInt(time.getText().toString());
                // Schedule the fake call after the entered number of seconds
                Intent intent = new Intent(this, Ghost_MyBroadcastReceiver.class);
                // With a fixed request code, the same target and flags 0, each submit yields a
                // PendingIntent equal to the last one, so the new alarm replaces any pending one
                // instead of adding a second.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, 0);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // Converts seconds to milliseconds from now; for example, 30 becomes now plus
                // 30000 ms. RTC_WAKEUP wakes the device when it fires. A negative entry gives a
                // time already past, so the alarm fires at once, and delays above about 2147483
                // seconds overflow the int product.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (i* 1000), pendingIntent);
                username_ghost = username.getText().toString();
                number_ghost = number.getText().toString();
                // This runs just before finish(), so the bitmap is on screen only briefly.
                ivv_ghost.setImageBitmap(bitmap_ghost);

                Toast.makeText(this, "Wait for call", 2000).show();
                // Closing the screen does not cancel the alarm, and the static name, number and
                // choices remain set.
                finish();
            }

        }

}
