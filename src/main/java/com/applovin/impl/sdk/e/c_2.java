/*
 * Caches an ad's resources on local storage for an ad-loading task. It returns file URIs for
 * single resources, rewrites resource URLs embedded in HTML to point at their cached copies, and
 * fetches resource text. Most entry points check whether g (from sdk.ad()) is non-null and then
 * hand off to a twin method that uses g; otherwise they use f. Failures go through h(), which
 * reports error -202 and drops the listener, while i() delivers adReceived on the UI thread. The
 * flag j stops the HTML rewrite, and run() and the a() methods register and unregister the task
 * with b_3.L().
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class c_2
  extends a_2
  implements com.applovin.impl.mediation.h_2.a_2
{
  /**
   * Set when a resource from the live.request.H() list cannot be cached, or when a mediated ad
   * whose f() matches app.trace.N() arrives; the HTML rewrite reads it through b() and then
   * abandons its work.
   */
  private boolean j;
  /**
   * The ad being cached; the constructor rejects null, and cached URIs are written back into it
   * through c(), d() and b(Uri).
   */
  protected final com.applovin.impl.sdk.ad.e_2 a;
  /**
   * Load listener; h() and i() each clear it after calling it, so that path does not call it
   * again.
   */
  private AppLovinAdLoadListener e;
  private final com.applovin.impl.sdk.r_2 f;
  private final com.applovin.impl.sdk.s_2 g;
  /**
   * Delimiter set built once by j() in the constructor and used to find where each embedded URL
   * ends.
   */
  private final Collection<Character> h;
  /**
   * Created fresh for each task and passed to every cache and download call; byte counts and
   * success or failure counts are recorded on it.
   */
  private final com.applovin.impl.sdk.d.e_2 i;
  
  // Characters that end a resource URL inside the HTML.
  private Collection<Character> j()
  {
    HashSet<Character> delimiterSet = new HashSet<>();
    char[] delimiterChars = b_3.a(com.applovin.impl.sdk.c.b.bv).toCharArray();
    for (char delimiter : delimiterChars)
    {
      delimiterSet.add(Character.valueOf(delimiter));
    }
    delimiterSet.add(Character.valueOf('"'));
    return delimiterSet;
  }
  
  private Uri c(String resourceUrl)
  {
    // Caches with the fallback list from app.trace.I() and forceCache true, going through the f/g
    // choice in the three-argument c().
    return c(resourceUrl, app.trace.I(), true);
  }
  
  private Uri b(String resourcePrefix, String resourcePath)
  {
    // The cache key is the path after the replace call, prefixed with app.trace.L() when that is a
    // valid string.
    String cut = resourcePath.replace(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String prefix = app.trace.L();
    if (StringUtils.isValidString(prefix)) {
      cut = android.support.v4.media.a_2.C(prefix, cut);
    }
    File cacheFile = g.a(cut, b_3.P());
    // No file location means the resource cannot be cached, so null is returned and the caller
    // counts a failure.
    if (cacheFile == null) {
      return null;
    }
    if (cacheFile.exists())
    {
      // An existing file is reused without download, and only its length is recorded.
      i.b(cacheFile.length());
    }
    else
    {
      String cpuAbi = android.support.v4.media.a_2.C(resourcePrefix, resourcePath);
      List<String> urlList = Arrays.asList(new String[] { resourcePrefix });
      // Downloads prefix plus path, with the prefix as the single fallback entry; a false result
      // gives null.
      if (!g.a(cacheFile, cpuAbi, urlList, i)) {
        return null;
      }
    }
    // The returned URI is a constant string prefix followed by the cached file's absolute path.
    return Uri.parse(StringDecryptor.decrypt("", "") + cacheFile.getAbsolutePath());
  }
  
  private Uri a(String resourcePrefix, String resourcePath)
  {
    // Same steps as b(String, String) but using f; the g variant is used whenever g exists.
    if (g != null) {
      return b(resourcePrefix, resourcePath);
    }
    String cut = resourcePath.replace(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String prefix = app.trace.L();
    if (StringUtils.isValidString(prefix)) {
      cut = android.support.v4.media.a_2.C(prefix, cut);
    }
    File cacheFile = f.a(cut, b_3.P());
    if (cacheFile == null) {
      return null;
    }
    if (cacheFile.exists())
    {
      i.b(cacheFile.length());
    }
    else
    {
      String cpuAbi = android.support.v4.media.a_2.C(resourcePrefix, resourcePath);
      List<String> urlList = Arrays.asList(new String[] { resourcePrefix });
      if (!f.a(cacheFile, cpuAbi, urlList, i)) {
        return null;
      }
    }
    return Uri.parse(StringDecryptor.decrypt("", "") + cacheFile.getAbsolutePath());
  }
  
  private Uri a(Uri uri, String resultString)
  {
    String toIndex;
    // A null URI or an empty string form gives null after optional logging; otherwise the URI text
    // is cached through c(String).
    if ((uri == null)
        || (!StringUtils.isValidString(toIndex = uri.toString())))
    {
      if (!v_2.a()) {
        return null;
      }
      StringBuilder message = new StringBuilder();
      com.vk.sdk.api.model.b.v("", "", message, resultString);
      FaceCameraHelper.appendAndLog("", "", message, d, c);
      return null;
    }
    if (v_2.a()) {
      StringBuilder message = new StringBuilder();
      com.vk.sdk.api.model.b.v("", "", message, resultString);
      FaceCameraHelper.appendAndLog("", "", message, d, c);
    }
    return c(toIndex);
  }
  
  public c_2(String tag, com.applovin.impl.sdk.ad.e_2 ad, com.applovin.impl.sdk.n sdk, AppLovinAdLoadListener listener)
  {
    super(tag, sdk);
    if (ad == null) {
      throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
    }
    this.a = ad;
    e = listener;
    // Both stores are taken from sdk; g being non-null decides the path for every method that
    // checks it.
    f = sdk.ae();
    g = sdk.ad();
    h = j();
    i = new com.applovin.impl.sdk.d.e_2();
  }
  
  // Accessors used by the UI-thread callback in i().
  public static AppLovinAdLoadListener a(c_2 task)
  {
    return task.e;
  }
  
  public static AppLovinAdLoadListener a(c_2 task, AppLovinAdLoadListener listener)
  {
    task.e = listener;
    return listener;
  }
  
  public void c()
  {
    if (v_2.a())
    {
      d.b(c, StringDecryptor.decrypt("", ""));
    }
    // Caches the ad's aC() and aD() resources in turn and writes each back only on success, so a
    // failed one keeps the ad's original value.
    Uri uri = a(a.aC(), StringDecryptor.decrypt("", ""));
    if (uri != null) {
      a.c(uri);
    }
    Uri secondUri = a(a.aD(), StringDecryptor.decrypt("", ""));
    if (secondUri != null) {
      a.d(secondUri);
    }
    if (v_2.a())
    {
      d.b(c, StringDecryptor.decrypt("", "") + a.aC() + StringDecryptor.decrypt("", "") + a.aD());
    }
  }
  
  /**
   * Uses g to cache one URL and return a file URI. An invalid URL returns null without failing the
   * load.
   */
  public Uri b(String resourceUrl, List<String> fallbackUrls, boolean forceCache)
  {
    if (StringUtils.isValidString(resourceUrl)) {
      if (v_2.a()) {
        StringBuilder message = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
        FaceCameraHelper.appendAndLog("", "", message, d, c);
      }
      String cachedFilename = g.a(f(), resourceUrl, app.trace.L(), fallbackUrls, forceCache, i);
      if (StringUtils.isValidString(cachedFilename))
      {
        File cachedFile = g.a(cachedFilename, f());
        if (cachedFile != null)
        {
          Uri fileUri = Uri.fromFile(cachedFile);
          if (fileUri != null)
          {
            if (v_2.a()) {
              d.b(c, StringDecryptor.decrypt("", "") + a.getAdIdNumber() + StringDecryptor.decrypt("", "") + cachedFilename);
            }
            return fileUri;
          }
          if (v_2.a()) {
            d.e(c, StringDecryptor.decrypt("", "") + cachedFile);
          }
        }
        else if (v_2.a()) {
          StringBuilder message = new StringBuilder();
          com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
          d.e(c, message.append(StringDecryptor.decrypt("", "")).toString());
        }
      }
      else
      {
        if (v_2.a()) {
          d.e(c, StringDecryptor.decrypt("", ""));
        }
        h();
        Bundle details = new Bundle();
        details.putLong(StringDecryptor.decrypt("", ""), a.getAdIdNumber());
        details.putInt(StringDecryptor.decrypt("", ""), i.e());
        Throwable error = i.d();
        if (error != null) {
          details.putString(StringDecryptor.decrypt("", ""), error.getMessage());
        }
        b_3.aj().a(details, StringDecryptor.decrypt("", ""));
      }
    }
    return null;
  }
  
  /**
   * Uses f for the same steps as b(String, List, boolean), but on failure it only calls h() and
   * sends no report Bundle.
   */
  public Uri a(String resourceUrl, List<String> fallbackUrls, boolean forceCache)
  {
    if (g != null) {
      return b(resourceUrl, fallbackUrls, forceCache);
    }
    if (StringUtils.isValidString(resourceUrl))
    {
      if (v_2.a()) {
        StringBuilder message = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
        FaceCameraHelper.appendAndLog("", "", message, d, c);
      }
      String cachedFilename = f.a(f(), resourceUrl, app.trace.L(), fallbackUrls, forceCache, i);
      if (StringUtils.isValidString(cachedFilename))
      {
        File cachedFile = f.a(cachedFilename, f());
        if (cachedFile != null)
        {
          Uri fileUri = Uri.fromFile(cachedFile);
          if (fileUri != null)
          {
            if (v_2.a()) {
              d.b(c, StringDecryptor.decrypt("", "") + a.getAdIdNumber() + StringDecryptor.decrypt("", "") + cachedFilename);
            }
            return fileUri;
          }
          if (v_2.a()) {
            d.e(c, StringDecryptor.decrypt("", "") + cachedFile);
          }
        }
        else if (v_2.a()) {
          StringBuilder message = new StringBuilder();
          com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
          d.e(c, message.append(StringDecryptor.decrypt("", "")).toString());
        }
      }
      else
      {
        if (v_2.a()) {
          d.e(c, StringDecryptor.decrypt("", ""));
        }
        h();
      }
    }
    return null;
  }
  
  /**
   * A quiet variant: failure never calls h(), and any Throwable is caught and turned into null.
   */
  public Uri c(String resourceUrl, List<String> fallbackUrls, boolean forceCache)
  {
    if (g != null) {
      return d(resourceUrl, fallbackUrls, forceCache);
    }
    try
    {
      String macresource = f.a(f(), resourceUrl, app.trace.L(), fallbackUrls, forceCache, i);
      if (StringUtils.isValidString(macresource))
      {
        File fileImg = f.a(macresource, f());
        if (fileImg != null)
        {
          Uri fileUri = Uri.fromFile(fileImg);
          if (fileUri != null) {
            return fileUri;
          }
          if (v_2.a()) {
            d.e(c, StringDecryptor.decrypt("", ""));
          }
        }
        else if (v_2.a()) {
          d.e(c, StringDecryptor.decrypt("", "") + macresource);
        }
      }
    }
    catch (Throwable th)
    {
      if (v_2.a()) {
        d.b(c, com.vk.sdk.api.model.b.i("", "", resourceUrl, new StringBuilder()), th);
      }
    }
    return null;
  }
  
  /**
   * The g-based twin of c(String, List, boolean), with the same quiet failure handling.
   */
  public Uri d(String resourceUrl, List<String> fallbackUrls, boolean forceCache)
  {
    try
    {
      String cachedFilename = g.a(f(), resourceUrl, app.trace.L(), fallbackUrls, forceCache, i);
      if (StringUtils.isValidString(cachedFilename))
      {
        File cachedFile = g.a(cachedFilename, f());
        if (cachedFile != null)
        {
          Uri fileUri = Uri.fromFile(cachedFile);
          if (fileUri != null) {
            return fileUri;
          }
          if (v_2.a()) {
            d.e(c, StringDecryptor.decrypt("", ""));
          }
        }
        else if (v_2.a()) {
          d.e(c, StringDecryptor.decrypt("", "") + cachedFilename);
        }
      }
    }
    catch (Throwable th)
    {
      if (v_2.a()) {
        d.b(c, com.vk.sdk.api.model.b.i("", "", resourceUrl, new StringBuilder()), th);
      }
    }
    return null;
  }
  
  public Uri a(String resourceUrl)
  {
    // Uses the fallback list from app.trace.I() with forceCache true.
    return a(resourceUrl, app.trace.I(), true);
  }
  
  /**
   * Returns the body of a network request for the URL, or null for an invalid URL or an error. The
   * body is read from the AtomicReference right after the request call returns, so a result
   * appears only if the success callback has run by then.
   */
  public String b(String resourceUrl)
  {
    if (!StringUtils.isValidString(resourceUrl)) {
      return null;
    }
    com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a_2) com.applovin.impl.sdk.network.c_2.a(b_3).a(resourceUrl).b(StringDecryptor.decrypt("", ""))).a((Object) "").a(0).a();
    final AtomicReference response = new AtomicReference();
    b_3.U().a(request, new com.applovin.impl.sdk.network.b.a_2(), new com.applovin.impl.sdk.network.b.c_2<String>()
    {
      @Override
      public void a(String body, int statusCode)
      {
        response.set(body);
      }
      
      @Override
      public void a(int errorCode, String errorMessage, String errorBody)
      {
        if (v_2.a()) {
          c_2.this.d.e(c_2.this.c, androidx.work.impl.workers.a_2.n(new StringBuilder().append(StringDecryptor.decrypt("", "")), resourceUrl, "", ""));
        }
      }
    });
    String str = (String)response.get();
    if (str != null) {
      // The body length is recorded on i as downloaded bytes.
      i.a((long) str.length());
    }
    return str;
  }
  
  // Replaces resource URLs found in the HTML with the URIs of their cached copies.
  public String a(String resultString, List<String> fallbackResources, com.applovin.impl.sdk.ad.e_2 ad)
  {
    if (!StringUtils.isValidString(resultString)) {
      return resultString;
    }
    // When the bw setting is off, the HTML is returned unchanged.
    if (!b_3.a(com.applovin.impl.sdk.c.b.bw).booleanValue())
    {
      if (v_2.a()) {
        d.b(c, StringDecryptor.decrypt("", ""));
      }
      return resultString;
    }
    StringBuilder builderText = new StringBuilder(resultString);
    boolean cancelHtmlCachingIfShown = ad.shouldCancelHtmlCachingIfShown();
    boolean lastHtmlResourceIsEnabled = ad.aK();
    // Full resource URLs whose caching failure fails the whole load.
    List<String> deletedResources = live.request.H();
    String resource;
    int endIndex;
    int k;
    Uri uri;
    int startIndex;
    // Each entry is a URL prefix; every occurrence of it in the text is handled, and each search
    // resumes at the previous endIndex.
    Iterator<String> resourceIterator = fallbackResources.iterator();
    while (resourceIterator.hasNext())
    {
      resource = resourceIterator.next();
      startIndex = 0;
      endIndex = 0;
      while (startIndex < builderText.length())
      {
        // Once j is set, the original string is returned and all replacements made so far are
        // dropped.
        if (b()) {
          return resultString;
        }
        startIndex = builderText.indexOf(resource, endIndex);
        if (startIndex == -1) {
          break;
        }
        k = builderText.length();
        endIndex = startIndex;
        while ((endIndex < k) && (!h.contains(Character.valueOf(builderText.charAt(endIndex))))) {
          endIndex++;
        }
        // A match that begins on a delimiter, or has no delimiter before the end of the text,
        // abandons the whole rewrite.
        if ((endIndex <= startIndex) || (endIndex == k))
        {
          if (v_2.a()) {
            d.e(c, StringDecryptor.decrypt("", ""));
          }
          return resultString;
        }
        // The path after the prefix; for the example above this is img/a.png.
        String nextChar2 = builderText.substring(resource.length() + startIndex, endIndex);
        if (StringUtils.isValidString(nextChar2))
        {
          // If the ad has already shown and shouldCancelHtmlCachingIfShown is set, i.a() is called
          // and the original HTML is returned.
          if ((cancelHtmlCachingIfShown) && (ad.hasShown()))
          {
            if (v_2.a()) {
              d.b(c, StringDecryptor.decrypt("", ""));
            }
            i.a();
            return resultString;
          }
          // With aK() enabled, the resource equal to the ad's d() is left as is and never cached.
          if ((lastHtmlResourceIsEnabled) && (ad.d().equals(resource + nextChar2)))
          {
            if (v_2.a()) {
              StringBuilder message = new StringBuilder();
              com.vk.sdk.api.model.b.v("", "", message, nextChar2);
              FaceCameraHelper.appendAndLog("", "", message, d, c);
            }
          }
          else
          {
            uri = a(resource, nextChar2);
            if (uri != null)
            {
              // The whole prefix-plus-path span is replaced by the cached URI, ad.b records the
              // URI, and i.b() counts a success.
              builderText.replace(startIndex, endIndex, uri.toString());
              ad.b(uri);
              i.b();
            }
            else
            {
              // A failed resource that is on the H() list fails the load and sets j, so the next
              // loop pass returns the original HTML; every failure is counted through i.c().
              if (deletedResources.contains(resource + nextChar2))
              {
                h();
                j = true;
              }
              i.c();
            }
          }
        }
        else if (v_2.a()) {
          d.b(c, com.vk.sdk.api.model.b.i("", "", nextChar2, new StringBuilder()));
        }
      }
    }
    return builderText.toString();
  }
  
  public String a(String resourceUrl, List<String> fallbackUrls)
  {
    // Returns the resource's text, cached through f, or through g when g exists.
    if (g != null) {
      return b(resourceUrl, fallbackUrls);
    }
    if ((StringUtils.isValidString(resourceUrl)))
    {
      Uri urisValue = Uri.parse(resourceUrl);
      if (urisValue == null)
      {
        if (v_2.a()) {
          d.b(c, StringDecryptor.decrypt("", ""));
        }
        return null;
      }
      String fileName;
      // The file name comes from Utils.getFileName when fe is on, and from the last path segment
      // otherwise; app.trace.L() is prefixed when valid.
      if (b_3.a(com.applovin.impl.sdk.c.b.fe).booleanValue()) {
        fileName = Utils.getFileName(urisValue);
      } else {
        fileName = urisValue.getLastPathSegment();
      }
      String isValidString = StringUtils.isValidString(app.trace.L()) ? app.trace.L() + fileName : fileName;
      try
      {
        File file = f.a(isValidString, f());
        // An existing cached file is read directly; otherwise the stream is downloaded, written to
        // the file and read back.
        if ((file != null) && (file.exists())) {
          return f.a(file);
        }
        InputStream content = null;
        try
        {
          content = f.a(resourceUrl, fallbackUrls, true, i);
          if (content != null) {
            f.b(content, file);
          }
        }
        finally
        {
          // The stream is closed in finally even when writing throws; any Throwable then gives
          // null.
          Utils.close(content, b_3);
        }
        return f.a(file);
      }
      catch (Throwable Exception)
      {
        if (v_2.a()) {
          StringBuilder message = new StringBuilder();
          com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
          d.b(c, androidx.work.impl.workers.a_2.j("", "", message), Exception);
        }
      }
    }
    return null;
  }
  
  public String b(String resourceUrl, List<String> fallbackUrls)
  {
    if (StringUtils.isValidString(resourceUrl))
    {
      Uri uri = Uri.parse(resourceUrl);
      if (uri == null)
      {
        if (v_2.a()) {
          d.b(c, StringDecryptor.decrypt("", ""));
        }
        return null;
      }
      String fileName;
      if (b_3.a(com.applovin.impl.sdk.c.b.fe).booleanValue()) {
        fileName = Utils.getFileName(uri);
      } else {
        fileName = uri.getLastPathSegment();
      }
      String isValidString = StringUtils.isValidString(app.trace.L()) ? app.trace.L() + fileName : fileName;
      File INPUT_FILE_PATH = g.a(isValidString, f());
      ByteArrayOutputStream content = null;
      // Cached bytes are read first, and a hit records its size through i.b.
      if ((INPUT_FILE_PATH != null) && (INPUT_FILE_PATH.exists())) {
        content = g.a(INPUT_FILE_PATH);
      }
      if (content == null)
      {
        // With no cached content the resource is downloaded, written to the file, and its size
        // recorded through i.a.
        content = g.a(resourceUrl, fallbackUrls, true, i);
        if (content != null)
        {
          g.a(content, INPUT_FILE_PATH);
          i.a((long) content.size());
        }
      }
      else
      {
        i.b(content.size());
      }
      // If neither cache nor download gave content, toString throws and the Throwable handler
      // returns null.
      try
      {
        return content.toString(StringDecryptor.decrypt("", ""));
      }
      catch (UnsupportedEncodingException Exception)
      {
        if (v_2.a()) {
          d.b(c, StringDecryptor.decrypt("", ""), Exception);
        }
        return null;
      }
      catch (Throwable th)
      {
        if (v_2.a()) {
          StringBuilder message = new StringBuilder();
          com.vk.sdk.api.model.b.v("", "", message, resourceUrl);
          d.b(c, androidx.work.impl.workers.a_2.j("", "", message), th);
        }
        return null;
      }
    }
    return null;
  }
  
  /**
   * True once j has been set; the HTML rewrite checks it before every search.
   */
  public boolean b()
  {
    return j;
  }
  
  public void h()
  {
    // Sends error code -202 and then clears the listener, so later calls do nothing.
    AppLovinAdLoadListener listener = e;
    if (listener != null)
    {
      listener.failedToReceiveAd(-202);
      e = null;
    }
  }
  
  /**
   * Posts the success callback to the UI thread, where the listener is read and cleared through
   * the static accessors.
   */
  public void i()
  {
    if (v_2.a()) {
      d.b(c, StringDecryptor.decrypt("", "") + a);
    }
    AppLovinSdkUtils.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (c_2.a(c_2.this) != null)
        {
          c_2.a(c_2.this).adReceived(c_2.this.a);
          c_2.a(c_2.this, null);
        }
      }
    });
  }
  
  public void a()
  {
    // Unregisters this task from b_3.L(), undoing the registration made in run().
    b_3.L().b(this);
  }
  
  @Override
  public void a(com.applovin.impl.mediation.a.a_2 mediatedAd)
  {
    // A mediated ad whose f() equals app.trace.N(), ignoring case, sets j so that the HTML rewrite
    // stops; the task is unregistered in every case.
    if (mediatedAd.f().equalsIgnoreCase(app.trace.N()))
    {
      if (v_2.a()) {
        d.e(c, StringDecryptor.decrypt("", ""));
      }
      j = true;
    }
    b_3.L().b(this);
  }
  
  @Override
  public void run()
  {
    // Registers the task with b_3.L() only when app.trace.M() is true; otherwise run() does
    // nothing.
    if (app.trace.M())
    {
      if (v_2.a()) {
        d.b(c, StringDecryptor.decrypt("", ""));
      }
      b_3.L().a(this);
    }
  }
  
  public void a(AppLovinAdBase ad)
  {
    // Passes the task's record i, the given ad and b_3 to com.applovin.impl.sdk.d.d_2.a.
    com.applovin.impl.sdk.d.d_2.a(i, ad, b_3);
  }
}
