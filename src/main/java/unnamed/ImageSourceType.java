/*
 * Kinds of image source a PhotoReference can hold; fromUrl always uses photoUrl.
 */
package unnamed;

public enum ImageSourceType
{
    avatarReference,
    photoUrl
}
