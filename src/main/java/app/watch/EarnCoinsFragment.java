/*
 * Offers three ways to get coins: invite friends, buy credits or watch videos. The first two open
 * InviteFriendActivity12211221 and MuaHangAcitivty12321312. The third is handed to the host as
 * option 3 through EarnFragmentListener. Every click plays an animation and checks the network
 * first, and shows a no-internet dialog instead when there is no network. The host context must
 * implement EarnFragmentListener; X takes that reference and g0 clears it.
 */
package app.watch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.util.DialogUtil;
import sub4sub.view4view.InviteFriendActivity12211221;
import sub4sub.view4view.MuaHangAcitivty12321312;
import sub4sub.view4view.R;

public class EarnCoinsFragment extends b.n.d.m implements View.OnClickListener {

    public EarnFragmentListener listener;

    public Context appContext;

    @Override
    public void X(Context context) {
        super.X(context);
        // Throws when the host does not implement EarnFragmentListener, since onClick calls the
        // listener without a null check.
        if (context instanceof EarnFragmentListener) {
            listener = (EarnFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
        if (u_2 != null) {
            String param1 = u_2.getString("param1");
            String param2 = u_2.getString("param2");
        }
        appContext = e().getApplicationContext();
    }

    @Override
    public View d0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn_coinsdsd, container, false);
        //init controls
        view.findViewById(R.id.invite_user).setOnClickListener(this);
        view.findViewById(R.id.watchVideo).setOnClickListener(this);
        view.findViewById(R.id.buyCredits).setOnClickListener(this);
        return view;
    }

    @Override
    public void e0() {
        S = true;
    }

    @Override
    public void g0() {
        S = true;
        // Drops the host reference taken in X.
        listener = null;
    }

    @Override
    public void n0() {
        S = true;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(e().getApplicationContext(), R.anim.click_anim2332));
        // Without a network none of the three actions runs; only the dialog is shown.
        if (DialogUtil.isNetworkAvailable(e().getApplicationContext())) {
            switch (view.getId()) {
                case R.id.invite_user:
                    M0(new Intent(e().getApplicationContext(), InviteFriendActivity12211221.class));
                    break;
                case R.id.buyCredits:
                    M0(new Intent(e().getApplicationContext(), MuaHangAcitivty12321312.class));
                    break;
                case R.id.watchVideo:
                    // Option 3 is the value the host receives for the watch-videos choice.
                    listener.onOptionSelected(3);
                    break;
            }
        } else {
            DialogUtil.showDialog(e(),
                    O(R.string.no_internetsdwe),
                    O(R.string.no_internet_detail23));
        }
    }

    @Override
    public void r0() {
        S = true;
    }

    public interface EarnFragmentListener {
        void onOptionSelected(int option);
    }
}
