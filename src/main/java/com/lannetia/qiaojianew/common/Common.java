package com.lannetia.qiaojianew.common;

import android.content.Context;
import android.widget.TextView;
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

    /**
     * True when each field is empty or holds a number that Double.parseDouble reads. Otherwise it
     * shows a toast and returns false, so a calculation never parses text such as a lone "." or "-".
     */
    public static boolean isnumbers(Context context, TextView... fields)
    {
        for (TextView field : fields)
        {
            try
            {
                if (field.getText().length() != 0)
                {
                    Double.parseDouble(field.getText().toString());
                }
            }
            catch (NumberFormatException e)
            {
                toastshow(context, "请输入正确的数字");
                return false;
            }
        }
        return true;
    }

}
