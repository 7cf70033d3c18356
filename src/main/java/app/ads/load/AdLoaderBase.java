package app.ads.load;

import adbase.AdLoaderSuperBase;

/**
 * Abstract class with no members; all behavior comes from AdLoaderSuperBase.
 */
public abstract class AdLoaderBase extends AdLoaderSuperBase
{
}
