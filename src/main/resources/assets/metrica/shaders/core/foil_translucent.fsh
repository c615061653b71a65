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

void main() {
    vec4 color = texture(Sampler0, texCoord0);
    if (color.a < 0.1) {
        discard;
    }
    // Negative foil: inverted texture plus a moving sheen
    color.rgb = 1.0 - color.rgb;
    color *= vertexColor * ColorModulator;
    color.rgb = mix(overlayColor.rgb, color.rgb, overlayColor.a);
    color *= lightMapColor;
    color.rgb += sheen(texCoord0) * lightMapColor.rgb;
    fragColor = linear_fog(color, vertexDistance, FogStart, FogEnd, FogColor);
}
