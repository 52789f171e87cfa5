package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns a loaded Glide resource into the one that is shown; null when it can't. */
public interface Transcoder {
    Resource<?> transcode(Resource<?> resource, Options options);
}
