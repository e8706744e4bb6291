// Stand-in for com.squareup.picasso.RequestCreator (obfuscated name), written from this app's calls:
// b = transform, a = into(ImageView, Callback), handed on to the real Picasso of the view's context;
// no placeholder, so a missing or failed image leaves the view as it is.
package c.d.a;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class y {
    final Uri uri;
    final int resourceId;
    final List<Transformation> transforms = new ArrayList<>();

    public y(u picasso, Uri uri, int resourceId) {
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public y b(Transformation t) {
        transforms.add(t);
        return this;
    }

    public void a(ImageView target, Callback callback) {
        Picasso picasso = Picasso.with(target.getContext());
        if (uri == null && resourceId == 0) {
            picasso.cancelRequest(target);
            return;
        }
        RequestCreator r = uri != null ? picasso.load(uri) : picasso.load(resourceId);
        r.noPlaceholder();
        for (Transformation t : transforms) r.transform(t);
        r.into(target, callback);
    }
}
