#version 150

#moj_import <fog.glsl>

uniform sampler2D Sampler0;

uniform vec4 ColorModulator;
uniform float FogStart;
uniform float FogEnd;
uniform vec4 FogColor;
uniform vec3 CamPos;

in float vertexDistance;
in vec4 vertexColor;
in vec4 lightMapColor;
in vec4 overlayColor;
in vec2 texCoord0;

out vec4 fragColor;

// A bright diagonal stripe that slides across the card as the camera moves
float sheen(vec2 uv) {
    float band = fract((uv.x + uv.y) * 2.0 + dot(CamPos, vec3(0.15)));
    return 0.45 * (1.0 - smoothstep(0.0, 0.12, abs(band - 0.5)));
}

// Rotates the colour around the grey axis, which shifts its hue by angle a
vec3 hueShift(vec3 c, float a) {
    const vec3 k = vec3(0.57735);
    float ca = cos(a);
    return c * ca + cross(k, c) * sin(a) + k * dot(k, c) * (1.0 - ca);
}

void main() {
    vec4 color = texture(Sampler0, texCoord0);
    if (color.a < 0.1) {
        discard;
    }
    // Polychrome: the hue changes with the camera position and across the card
    color.rgb = clamp(hueShift(color.rgb, dot(CamPos, vec3(0.3)) + (texCoord0.x + texCoord0.y) * 6.0), 0.0, 1.0);
    color *= vertexColor * ColorModulator;
    color.rgb = mix(overlayColor.rgb, color.rgb, overlayColor.a);
    color *= lightMapColor;
    color.rgb += sheen(texCoord0) * lightMapColor.rgb;
    fragColor = linear_fog(color, vertexDistance, FogStart, FogEnd, FogColor);
}
