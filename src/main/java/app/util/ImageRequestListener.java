package app.util;

import app.watch.util.AvatarTransformation;

// the round-avatar transformation under the name the adapters use
public class ImageRequestListener extends AvatarTransformation {
}
