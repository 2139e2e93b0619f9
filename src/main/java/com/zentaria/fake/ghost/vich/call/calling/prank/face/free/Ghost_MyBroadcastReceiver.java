/*
 * Started by the alarm, it opens Ghost_BlinkActivity in a new task, since a receiver's context has
 * no activity task of its own.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Ghost_MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, Ghost_BlinkActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
