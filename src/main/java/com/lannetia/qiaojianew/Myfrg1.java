/*
 * Builds a menu screen of image buttons that open calculation screens, grouped into three sections
 * that can each be collapsed. onCreateView inflates the layout, initzd wires the three section
 * toggles, and initmainbtn looks up every calculation button and gives it a Jstzonc listener. On
 * each click Jstzonc reads the static Myaplctn.vip value. -1 sends the user to Login, while 66,
 * 22, 33 and 0 go on to a dispatch by view id. Each branch then either starts the matching
 * activity or shows one of two purchase dialogs. The section toggles keep their open or closed
 * state in static counters whose parity picks the next action.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lannetia.qiaojianew.common.Qubuy;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.calc.CircleQj;
import com.lannetia.qiaojianew.calc.DcLdRight;
import com.lannetia.qiaojianew.jsqym.Jsqym01;
import com.lannetia.qiaojianew.jsqym.Jsqym02;
import com.lannetia.qiaojianew.jsqym.Jsqym03;
import com.lannetia.qiaojianew.jsqym.Jsqym04;
import com.lannetia.qiaojianew.jsqym.Jsqym05;
import com.lannetia.qiaojianew.jsqym.Jsqym06;
import com.lannetia.qiaojianew.jsqym.Jsqym07;
import com.lannetia.qiaojianew.jsqym.Jsqym08;
import com.lannetia.qiaojianew.jsqym.Jsqym09;
import com.lannetia.qiaojianew.jsqym.Jsqym0901;
import com.lannetia.qiaojianew.jsqym.Jsqym0901lx;
import com.lannetia.qiaojianew.jsqym.Jsqym0902lx;
import com.lannetia.qiaojianew.jsqym.Jsqym0903lx;
import com.lannetia.qiaojianew.jsqym.Jsqym09fengdu;
import com.lannetia.qiaojianew.jsqym.Jsqym0dcen02;
import com.lannetia.qiaojianew.jsqym.Jsqym0ddan01;
import com.lannetia.qiaojianew.jsqym.Jsqym0ddan02;
import com.lannetia.qiaojianew.jsqym.Jsqym0dzhi02;
import com.lannetia.qiaojianew.jsqym.Jsqym0jgdown;
import com.lannetia.qiaojianew.jsqym.Jsqym0jghoriztal;
import com.lannetia.qiaojianew.jsqym.Jsqym0jgup;
import com.lannetia.qiaojianew.jsqym.Jsqym1001;
import com.lannetia.qiaojianew.jsqym.Jsqym10_3ge30du_down;
import com.lannetia.qiaojianew.jsqym.Jsqym10_3ge30du_hor;
import com.lannetia.qiaojianew.jsqym.Jsqym10_3ge30du_up;
import com.lannetia.qiaojianew.jsqym.Jsqym11;
import com.lannetia.qiaojianew.jsqym.Jsqym12;
import com.lannetia.qiaojianew.jsqym.Jsqym13;
import com.lannetia.qiaojianew.jsqym.Jsqym14;
import com.lannetia.qiaojianew.jsqym.Jsqym15;
import com.lannetia.qiaojianew.jsqym.Jsqym16;
import com.lannetia.qiaojianew.jsqym.Jsqym16shuiping;
import com.lannetia.qiaojianew.jsqym.Jsqym17;
import com.lannetia.qiaojianew.jsqym.Jsqym17p01;
import com.lannetia.qiaojianew.jsqym.Jsqym17p02;
import com.lannetia.qiaojianew.jsqym.Jsqym17p03;
import com.lannetia.qiaojianew.jsqym.Jsqym17p03zjbianjing;
import com.lannetia.qiaojianew.jsqym.Jsqym18;
import com.lannetia.qiaojianew.jsqym.Jsqym1802;
import com.lannetia.qiaojianew.jsqym.Jsqym19;
import com.lannetia.qiaojianew.jsqym.Jsqym20;
import com.lannetia.qiaojianew.jsqym.Jsqym21;
import com.lannetia.qiaojianew.jsqym.Jsqym22;
import com.lannetia.qiaojianew.jsqym.Jsqym23;
import com.lannetia.qiaojianew.jsqym.Jsqym23sanmianloudou;
import com.lannetia.qiaojianew.jsqym.Jsqym26;
import com.lannetia.qiaojianew.jsqym.Jsqym27;
import com.lannetia.qiaojianew.jsqym.Jsqym_st_up;
import com.lannetia.qiaojianew.jsqym.Jsym06m;
import com.lannetia.qiaojianew.calc.ShuiPingPaPo;
import com.lannetia.qiaojianew.calc.ShuiPingXiapo;
import com.lannetia.qiaojianew.calc.StXDown;
import com.lannetia.qiaojianew.calc.StXUp;

/**
 * Fragment for the calculator menu. Every screen is started with an explicit Intent, so each
 * target activity must be declared in the app manifest or startActivity throws
 * ActivityNotFoundException.
 */
public class Myfrg1 extends Fragment {
    /**
     * Section containers and their toggle buttons, paired by number: btnzd1 hides or shows zd1,
     * and likewise for 2 and 3.
     */
    private LinearLayout zd1,zd2,zd3;
    private ImageButton btnzd1,btnzd2,btnzd3;
    /**
     * Tap counters for the three sections. They start at 2, so the first tap hides a section. An
     * even value means the next tap hides, an odd value means it shows. Being static, they are
     * shared by every instance of this fragment and outlive its views, so a recreated view is
     * toggled by the stored parity rather than by its own current visibility.
     */
    public static int positn1=2;
    private static int positn2=2;
    private static int positn3=2;

    /**
     * Calculation buttons. Each is found by id in initmainbtn and bound to a Jstzonc, which tells
     * them apart by view id, so these fields matter only while the listeners are being attached.
     */
    private ImageButton jsbutt01,jsbutt02,jsbutt03,jsbutt04,jsbutt05,jsbutt06
            ,jsbutt07,jsbutt08,jsbutt09,jsbutt09j,jsbutt10
            ,jsbutt11,jsbutt12,jsbutt13,jsbutt15,jsbutt16,jsbutt1601,jsbutt17,jsbutt18,jsbutt19,jsbutt20,jsbutt21,jsbutt22,
            jsbutt23,jsbutt26,jsbut2303,jsbutt27,jsbutt10j,mjsbut_circleqj,jsbutt09fengdu,jsbut28,dc_ld_right;
    /**
     * More calculation buttons bound the same way. Their branches in Jstzonc gate on vip 66, 22 or
     * 33, except dc_ld_right, which needs 66 or 33.
     */
    private ImageButton shuipingpap_1,shuipingxiapo_1;
    private ImageButton jsbutt01_pzj,jsbutt02_pzj,jsbutt03_pzj,jsbutt03_cpzjbianjin;
    private ImageButton jsbutt1802;
    private ImageButton jsbutt10_0,jsbutt10_1;
    private ImageButton jsbutt09lx01,jsbutt09lx02,jsbutt09lx03,st_x_up,st_x_down;

    /**
     * Buttons of the group marked as not calculating. Their branches in Jstzonc open the activity
     * for every admitted vip value, including 0, with no second tier check.
     */
    private ImageButton mbutt01,mbutt02,mbutt03,mbutt04,mbutt05,mbutt06,mbutt07,mbutt08,mbutt09,mbutt10
            ,mbutt11,mbutt12,mbutt13;
    /**
     * These use the ids mjsbutd1, mjsbutd2, mjsbut11d and mjsbut12d and open the Jsqym0d classes
     * without a tier check.
     */
    private ImageButton mbuttddan01,mbuttddan02,mbuttdc02,mbuttdz02;
    /**
     * Curved-surface buttons. Their ids share the jsbut prefix but route to the Jsqym0jg classes,
     * and each requires vip 66, 22 or 33.
     */
    private ImageButton jsbuttjg01,jsbuttjg02,jsbuttjg03;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Container is still passed so the root's layout parameters are resolved against
        // it.
        View v = inflater.inflate(R.layout.dibdh1,container, false);

        // Both setup calls look views up in v, so they run before v is returned. Every id they ask
        // for must exist in dibdh1, since a missing one yields null and the following
        // setOnClickListener call throws.
        initzd(v);
        initmainbtn(v);
        return v;
    }

    /**
     * Called by Jstzonc for buttons that need vip 66 or 33 when the user holds a lower admitted
     * value. A new Qubuyvip2 is built on every call, using the fragment's current context.
     */
    private void qubuyshowvip2(){
        new Qubuyvip2(getContext()).show();
    }
    //需要购买的提示
    private  void qubuyshow(){
        // Called for buttons that need vip 66, 22 or 33, and also for dc_ld_right. Like the vip2
        // prompt, a new instance is built on each call.
        new Qubuy(getContext()).show();

    }

    //分类主页面按钮
    private void initmainbtn(View v) {
        // One listener instance serves almost every button. Jstzonc has no fields of its own, so
        // sharing it behaves the same as giving each button its own.
        Jstzonc jstzonc = new Jstzonc();
        //计算
        jsbutt01 = v.findViewById(R.id.jsbut01);
        jsbutt02 = v.findViewById(R.id.jsbut02);
        jsbutt03 = v.findViewById(R.id.jsbut03);
        jsbutt04 = v.findViewById(R.id.jsbut04);
        jsbutt05 = v.findViewById(R.id.jsbut05);
        jsbutt06 = v.findViewById(R.id.jsbut06);
        shuipingpap_1 = v.findViewById(R.id.shuipingpap_1);
        shuipingpap_1.setOnClickListener(jstzonc);
        shuipingxiapo_1 = v.findViewById(R.id.shuipingxiapo_1);
        shuipingxiapo_1.setOnClickListener(jstzonc);
        jsbutt07 = v.findViewById(R.id.jsbut07);
        jsbutt08 = v.findViewById(R.id.jsbut08);
        jsbutt09 = v.findViewById(R.id.jsbut09);
        jsbutt09fengdu = v.findViewById(R.id.jsbut09fengdu);
        jsbutt09j = v.findViewById(R.id.jsbut0901);
        jsbutt10 = v.findViewById(R.id.jsbut10);
        jsbutt10_1 = v.findViewById(R.id.jsbut10_1);
        jsbutt10_0 = v.findViewById(R.id.jsbut10_0);//3个3个切
        jsbutt10j = v.findViewById(R.id.jsbut1001);
        jsbutt11 = v.findViewById(R.id.jsbut11);
        jsbutt12 = v.findViewById(R.id.jsbut12);
        jsbutt13 = v.findViewById(R.id.jsbut13);
        jsbutt15 = v.findViewById(R.id.jsbut15);
        jsbutt16 = v.findViewById(R.id.jsbut16);
        jsbutt1601 = v.findViewById(R.id.jsbut16shuiping);
        jsbutt17 = v.findViewById(R.id.jsbut17);
        jsbutt18 = v.findViewById(R.id.jsbut18);
        jsbutt1802 = v.findViewById(R.id.jsbut1802);
        jsbutt19 = v.findViewById(R.id.jsbut19);
        jsbutt20 = v.findViewById(R.id.jsbut20);
        jsbutt21 = v.findViewById(R.id.jsbut21);
        jsbutt22 = v.findViewById(R.id.jsbut22);
        jsbutt23 = v.findViewById(R.id.jsbut23);
        jsbut2303 = v.findViewById(R.id.jsbut2303);
        jsbutt26 = v.findViewById(R.id.jsbut26);
        jsbutt27 = v.findViewById(R.id.jsbut27);
        // jsbutt27 is bound right after its lookup while most others are bound further down.
        // Either place works, since dispatch happens only at click time and goes by view id.
        jsbutt27.setOnClickListener(jstzonc);
        //皮振机
        jsbutt01_pzj = v.findViewById(R.id.jsbut_pzj01);
        jsbutt02_pzj = v.findViewById(R.id.jsbut_pzj02);
        jsbutt03_pzj = v.findViewById(R.id.jsbut_pzj03);
        jsbutt03_cpzjbianjin = v.findViewById(R.id.jsbut17cpzhbianjin);

        //不计算
        mbutt01 = v.findViewById(R.id.mjsbut01);
        mbutt02 = v.findViewById(R.id.mjsbut02);
        mbutt03 = v.findViewById(R.id.mjsbut03);
        mbutt04 = v.findViewById(R.id.mjsbut04);
        mbutt05 = v.findViewById(R.id.mjsbut05);
        mbutt06 = v.findViewById(R.id.mjsbut06);
        mbutt07 = v.findViewById(R.id.mjsbut07);
        mbutt08 = v.findViewById(R.id.mjsbut08);
        mbutt09 = v.findViewById(R.id.mjsbut09);
        mbutt10 = v.findViewById(R.id.mjsbut10);
        mbutt11 = v.findViewById(R.id.mjsbut11);
        mbutt12 = v.findViewById(R.id.mjsbut12);
        // Handled in Jstzonc with no tier check, like the other mjsbut buttons, and opens CircleQj
        // from the calc package.
        mjsbut_circleqj = v.findViewById(R.id.mjsbut_circleqj);
        mjsbut_circleqj.setOnClickListener(jstzonc);
        mbuttddan01 = v.findViewById(R.id.mjsbutd1);
        mbuttddan02 = v.findViewById(R.id.mjsbutd2);
        mbuttdc02 = v.findViewById(R.id.mjsbut11d);
        mbuttdz02 = v.findViewById(R.id.mjsbut12d);
        //曲面
        jsbuttjg01 = v.findViewById(R.id.jsbut0901jg);
        jsbuttjg02 = v.findViewById(R.id.jsbut1001jg);
        jsbuttjg03 = v.findViewById(R.id.jsbut09jg);
        //菱形
        jsbutt09lx01 = v.findViewById(R.id.jsbut0901lx);
        jsbutt09lx02 = v.findViewById(R.id.jsbut0902lx);
        jsbutt09lx03 = v.findViewById(R.id.jsbut0903lx);
        //st_x
        st_x_up = v.findViewById(R.id.st_x_up);
        st_x_down = v.findViewById(R.id.st_x_down);

        //dc_ld_right
        dc_ld_right = v.findViewById(R.id.dc_ld_right);

        // The st_x, dc_ld_right and lx buttons are bound here, ahead of the main block. Their
        // gates differ: st_x and lx need 66, 22 or 33, while dc_ld_right needs 66 or 33.
        st_x_up.setOnClickListener(jstzonc);
        st_x_down.setOnClickListener(jstzonc);
        dc_ld_right.setOnClickListener(jstzonc);
        jsbutt09lx01.setOnClickListener(jstzonc);
        jsbutt09lx02.setOnClickListener(jstzonc);
        jsbutt09lx03.setOnClickListener(jstzonc);
        //st_x
        jsbut28 = v.findViewById(R.id.jsbut28);
        jsbut28.setOnClickListener(jstzonc);

        // Of these six, only jsbut01 opens for vip 0. The other five require 66, 22 or 33.
        jsbutt01.setOnClickListener( jstzonc);
        jsbutt02.setOnClickListener( jstzonc);
        jsbutt03.setOnClickListener( jstzonc);
        jsbutt04.setOnClickListener( jstzonc);
        jsbutt05.setOnClickListener( jstzonc);
        jsbutt06.setOnClickListener( jstzonc);
        //部分神奇小块。。
        jsbutt07.setOnClickListener(jstzonc);
        jsbutt08.setOnClickListener(jstzonc);
        jsbutt09j.setOnClickListener(jstzonc);
        jsbutt09fengdu.setOnClickListener(jstzonc);
        jsbutt10j.setOnClickListener(jstzonc);
        jsbutt09.setOnClickListener(jstzonc);
        jsbutt10.setOnClickListener(jstzonc);
        jsbutt10_1.setOnClickListener(jstzonc);
        jsbutt10_0.setOnClickListener(jstzonc);
        jsbutt11.setOnClickListener(jstzonc);
        jsbutt12.setOnClickListener(jstzonc);
        jsbutt13.setOnClickListener(jstzonc);
        jsbutt15.setOnClickListener(jstzonc);
        jsbutt16.setOnClickListener(jstzonc);
        jsbutt1601.setOnClickListener(jstzonc);
        jsbutt17.setOnClickListener(jstzonc);
        jsbutt18.setOnClickListener(jstzonc);
        jsbutt1802.setOnClickListener(jstzonc);
        jsbutt19.setOnClickListener(jstzonc);
        jsbutt20.setOnClickListener(jstzonc);
        jsbutt21.setOnClickListener(jstzonc);
        jsbutt22.setOnClickListener(jstzonc);
        jsbutt23.setOnClickListener(jstzonc);
        jsbut2303.setOnClickListener(jstzonc);
        jsbutt26.setOnClickListener(jstzonc);

        // These four get separate Jstzonc instances. They act like the shared one because the
        // listener holds no state, and their branches require vip 66 or 33.
        jsbutt01_pzj.setOnClickListener(new Jstzonc());
        jsbutt02_pzj.setOnClickListener(new Jstzonc());
        jsbutt03_pzj.setOnClickListener( new Jstzonc());
        jsbutt03_cpzjbianjin.setOnClickListener( new Jstzonc());

       // The mjsbut group. None of these branches has an inner tier test.
       mbutt01.setOnClickListener( jstzonc);
       mbutt02.setOnClickListener( jstzonc);
       mbutt03.setOnClickListener( jstzonc);
       mbutt04.setOnClickListener( jstzonc);
       mbutt05.setOnClickListener( jstzonc);
       mbutt06.setOnClickListener( jstzonc);
       mbutt07.setOnClickListener( jstzonc);
       mbutt08.setOnClickListener( jstzonc);
       mbutt09.setOnClickListener( jstzonc);
       mbutt10.setOnClickListener( jstzonc);
       mbutt11.setOnClickListener( jstzonc);
       mbutt12.setOnClickListener( jstzonc);
        mbuttddan01.setOnClickListener( jstzonc);
        mbuttddan02.setOnClickListener( jstzonc);
        mbuttdc02.setOnClickListener( jstzonc);
        mbuttdz02.setOnClickListener( jstzonc);

        //曲面
        jsbuttjg01.setOnClickListener(jstzonc);
        jsbuttjg02.setOnClickListener(jstzonc);
        jsbuttjg03.setOnClickListener(jstzonc);


    }


    /**
     * Wires three independent section toggles. Each pairs one button, one LinearLayout, one static
     * counter and one pair of drawables.
     */
    private void initzd(View v){
        zd1 =v.findViewById(R.id.layoutzd1);
        zd2 =v.findViewById(R.id.layoutzd2);
        zd3 =v.findViewById(R.id.layoutzd3);
        btnzd1 =v.findViewById(R.id.btnzd1);
        btnzd2 =v.findViewById(R.id.btnzd2);
        btnzd3 =v.findViewById(R.id.btnzd3);
        // Worked case: positn1 starts at 2, so the first tap sees 2 % 2 == 0, hides zd1, sets the
        // vip1zk image and leaves 3. The next tap sees 3, shows zd1 with vip1zd and leaves 4.
        btnzd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE, not INVISIBLE, so the hidden section also gives up its space in the parent
                // layout.
                if(positn1%2==0) {//关闭
                    zd1.setVisibility(View.GONE);
                    // Both branches increment, so the parity flips on every tap. Integer.MAX_VALUE
                    // is odd and wraps to Integer.MIN_VALUE, which is even. Java's % gives -1 for
                    // negative odd values, which the == 0 test still treats as odd, so the
                    // alternation carries on across the wrap.
                    positn1++;
                    btnzd1.setImageResource(R.drawable.vip1zk);
                }else{
                    zd1.setVisibility(View.VISIBLE);
                    positn1++;
                    btnzd1.setImageResource(R.drawable.vip1zd);
                }
            }
        });
        // Same toggle for section two, using positn2 and the vip2 drawables. positn2 is private
        // while positn1 is public, so only the first counter can be read or set from outside this
        // class.
        btnzd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(positn2%2==0) {//关闭
                    zd2.setVisibility(View.GONE);
                    positn2++;
                    btnzd2.setImageResource(R.drawable.vip2zk);
                }else{
                    zd2.setVisibility(View.VISIBLE);
                    positn2++;
                    btnzd2.setImageResource(R.drawable.vip2zd);
                }
            }
        });
        // Same toggle for section three, using positn3 and the vip3 drawables.
        btnzd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(positn3%2==0) {//关闭
                    zd3.setVisibility(View.GONE);
                    positn3++;
                    btnzd3.setImageResource(R.drawable.vip3zk);
                }else{
                    zd3.setVisibility(View.VISIBLE);
                    positn3++;
                    btnzd3.setImageResource(R.drawable.vip3zd);
                }
            }
        });
    }

    /**
     * Single dispatcher for every calculation button. It checks login first, then a set of
     * admitted vip values, then picks a branch by view id. Within a branch, a second vip test
     * decides between starting the activity and showing a purchase dialog.
     */
    private class Jstzonc implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // A new Intent is built per click and only its target class is set, so the started
            // screens receive no extras from here.
            Intent i = new Intent();
            // Myaplctn.vip is read at click time, not cached, so any change to it made elsewhere
            // applies on the very next tap without rebuilding this fragment.
            if(Myaplctn.vip==-1){//未登录
                i.setClass(getContext(), Login.class);
                // Only the login screen opens here, whatever button was tapped. The Intent carries
                // no record of that button, so nothing here reopens the chosen screen after login.
                Myfrg1.this.startActivity(i);
            }else{
                // Any vip value other than -1, 66, 22, 33 and 0 fails both tests and the click
                // does nothing: no screen and no dialog.
                if(Myaplctn.vip==66||Myaplctn.vip==22||Myaplctn.vip==33||Myaplctn.vip==0){
                    // The chain compares this id against each R.id field in turn. The first match
                    // wins, so at most one branch runs per click.
                    int id = view.getId();//跳转具体计算公式
                    // The mjsbut branches, from here through mjsbut_circleqj, carry no inner test,
                    // so vip 0 reaches their activities as well.
                    if (id == R.id.mjsbut01) {
                        i.setClass(getContext(), Jsqym01.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut02) {
                        i.setClass(getContext(), Jsqym02.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut03) {
                        // Targets do not follow button numbers: mjsbut03 opens Jsqym05 and
                        // mjsbut04 opens Jsqym07.
                        i.setClass(getContext(), Jsqym05.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut04) {
                        i.setClass(getContext(), Jsqym07.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut05) {
                        i.setClass(getContext(), Jsqym08.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut06) {
                        i.setClass(getContext(), Jsym06m.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut07) {
                        i.setClass(getContext(), Jsqym0901.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut08) {
                        i.setClass(getContext(), Jsqym11.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut09) {
                        // mjsbut09 and jsbut10 both open Jsqym10_3ge30du_up. Only the gate
                        // differs: none here, versus 66, 22 or 33 there.
                        i.setClass(getContext(), Jsqym10_3ge30du_up.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut10) {
                        i.setClass(getContext(), Jsqym12.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut11) {
                        i.setClass(getContext(), Jsqym13.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut12) {
                        i.setClass(getContext(), Jsqym14.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbutd1) {
                        i.setClass(getContext(), Jsqym0ddan01.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbutd2) {
                        i.setClass(getContext(), Jsqym0ddan02.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut11d) {
                        i.setClass(getContext(), Jsqym0dcen02.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut12d) {
                        i.setClass(getContext(), Jsqym0dzhi02.class);
                        startActivity(i);
                    } else if (id == R.id.mjsbut_circleqj) {
                        i.setClass(getContext(), CircleQj.class);
                        startActivity(i);
                    } else if (id == R.id.jsbut0901jg) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0jgup.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut1001jg) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0jgdown.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut09jg) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0jghoriztal.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }

                    } else if (id == R.id.jsbut01) {
                        i.setClass(getContext(), Jsqym01.class);
                        startActivity(i);
                    } else if (id == R.id.jsbut02) {
                        // The 66, 22 or 33 tier starts here and runs, with one exception, through
                        // jsbut13. Failing it shows qubuyshow.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym02.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }

                    } else if (id == R.id.jsbut03) {
                            if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym03.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut04) {
                            if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym04.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut05) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym05.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut06) {
                            if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym06.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.shuipingpap_1) {
                        // ShuiPingPaPo and ShuiPingXiapo come from the calc package but share the
                        // same gate as the Jsqym buttons around them.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), ShuiPingPaPo.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.shuipingxiapo_1) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), ShuiPingXiapo.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut07) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym07.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut08) {
                            if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym08.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut09) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym09.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut09fengdu) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym09fengdu.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                        //3个3个切
                    } else if (id == R.id.jsbut10) {
                        // The three jsbut10 variants open the up, down and hor classes, all under
                        // the same gate.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym10_3ge30du_up.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut10_1) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym10_3ge30du_down.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut10_0) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym10_3ge30du_hor.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut0901) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0901.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut0901lx) {
                        // Each lx variant opens its own class under the 66, 22 or 33 gate.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0901lx.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut0902lx) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0902lx.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut0903lx) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym0903lx.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.st_x_up) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            // StXUp and StXDown sit in the calc package and share this gate.
                            i.setClass(getContext(), StXUp.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.st_x_down) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), StXDown.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.dc_ld_right) {
                        // This branch accepts only 66 or 33 yet calls qubuyshow, not
                        // qubuyshowvip2. So vip 22 and vip 0 both see the first prompt here.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), DcLdRight.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut1001) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym1001.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut11) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym11.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut12) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym12.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                    } else if (id == R.id.jsbut13) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym13.class);
                            startActivity(i);
                        } else {
                            qubuyshow();
                        }
                        ////vip2
                    } else if (id == R.id.jsbut15) {
                        // From jsbut15 to the end, the gate is 66 or 33 and failure calls
                        // qubuyshowvip2, so vip 22 passes the outer test yet lands on the second
                        // prompt. Example: vip 22 tapping jsbut16 sees Qubuyvip2, while vip 33
                        // opens Jsqym16.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym15.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut16) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym16.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut16shuiping) {
                        if (Myaplctn.vip == 66|| Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym16shuiping.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                        ////////////PZJ
                    } else if (id == R.id.jsbut_pzj01) {
                        // The pzj buttons and jsbut17cpzhbianjin have their own listener instances
                        // but are matched here like any other id.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym17p01.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut_pzj02) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym17p02.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut_pzj03) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym17p03.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut17cpzhbianjin) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym17p03zjbianjing.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut17) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym17.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut18) {
                        // jsbut18 and jsbut1802 are separate branches with separate targets,
                        // Jsqym18 and Jsqym1802, though both need 66 or 33.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym18.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut19) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym19.class);
                            startActivity(i);
                        } else {
                           qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut20) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym20.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut21) {
                        if (Myaplctn.vip == 66|| Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym21.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut1802) {
                        if (Myaplctn.vip == 66|| Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym1802.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut22) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym22.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut23) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym23.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut2303) {
                        // jsbut2303 opens Jsqym23sanmianloudou rather than a numbered Jsqym class.
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym23sanmianloudou.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut26) {
                        if (Myaplctn.vip == 66 || Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym26.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut27) {
                        if (Myaplctn.vip == 66|| Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym27.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    } else if (id == R.id.jsbut28) {
                        // Last branch. An id with no branch, such as a button given Jstzonc
                        // without a case here, runs through the whole chain and nothing happens.
                        if (Myaplctn.vip == 66|| Myaplctn.vip == 33) {
                            i.setClass(getContext(), Jsqym_st_up.class);
                            startActivity(i);
                        } else {
                            qubuyshowvip2();
                        }
                    }
                }

            }


        }
    }
}
