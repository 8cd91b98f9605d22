package com.lannetia.qiaojianew.common;

import android.content.Context;
import android.widget.Toast;

import com.lannetia.qiaojianew.Myaplctn;

public class Common {

    /**
     * Read once by Dialogaddweixin when it is created.
     */
    public static String dialogcontent;

    public static boolean isvip()
    {
        // Only these four values count as VIP; any other, including 0, returns false.
        int myvip = Myaplctn.vip;
        if ((myvip == 66) || (myvip == 11) || (myvip == 22)|| (myvip == 33))
        {
            return  true;
        }
        else
        {
            return  false;
        }
    }

    public static  void toastshow(Context context,String toastcontent)
    {
        Toast toast = Toast.makeText(context, toastcontent, Toast.LENGTH_LONG);
        toast.show();
    }

}
