// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * CALL "W$BITMAP" USING op, ...: 3 (name) loads an image and returns its handle; an image that can't
 * be read (the stand-in is headless and ships none) gets a blank 16 x 16 placeholder; 2 (handle)
 * releases it and returns 0 (-1 for an unknown handle or op).
 */
public class W$BITMAP implements Function<Object[], Object> {
	private static final Map<Integer, BufferedImage> images = new ConcurrentHashMap<>();
	private static final AtomicInteger lastHandle = new AtomicInteger();

	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op == 2) return images.remove(((CobolVar) args[1]).toint()) != null ? 0 : -1;
		if (op != 3) return -1;
		BufferedImage image = null;
		try {
			image = ImageIO.read(Factory.resolve(args[1].toString()));
		} catch (IOException e) { }
		if (image == null) image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		int h = lastHandle.incrementAndGet();
		images.put(h, image);
		return h;
	}
}
