// Stand-in for the render matrix stack; nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
