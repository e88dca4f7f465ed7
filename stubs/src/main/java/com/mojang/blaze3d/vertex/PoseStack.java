// Stand-in for the render matrix stack.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
