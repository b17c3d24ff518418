/*
 * getInstance throws until init has run. init finds the application's class folder, scans that
 * folder for routes only once, and builds the instance. navigation then maps a path to a class
 * name and loads that class without initializing it. It starts the class as an activity, or else
 * hands out the single provider kept for it.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for ARouter's runtime (com.alibaba:arouter-api). The real one reads route tables that its annotation
 * processor writes and finds them by scanning the APK's dex files; neither exists on this host. Here init finds the
 * {@code @Route} classes itself: it reads the class files beside the application class (the annotation is kept in
 * class files only) with ASM. Activities are started by path; providers are made and inited once, and handed out by
 * path or by type.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final Map<String, Map<String, String>> SCANNED = new HashMap<>();

    private static ARouter instance;

    private final Application application;
    private final Map<String, String> routes;
    private final Map<String, IProvider> providers = new HashMap<>();

    private ARouter(Application application, Map<String, String> routes) {
        this.application = application;
        this.routes = routes;
    }

    public static synchronized void init(Application application) {
        String root = classRoot(application.getClass());
        Map<String, String> routes = SCANNED.get(root);
        if (routes == null) {
            routes = scan(Paths.get(root));
            SCANNED.put(root, routes);
        }
        // Unlike ARouter, which ignores init once it has been inited, each init here replaces the
        // instance with a new application and an empty provider cache.
        instance = new ARouter(application, routes);
    }

    public static ARouter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    /**
     * Fills the {@code @Autowired} fields of target through its generated {@code $$ARouter$$Autowired} class.
     */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Autowired made a mistake, target = " + target.getClass().getName(), e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        for (String className : routes.values()) {
            Class<?> type = load(className);
            if (service.isAssignableFrom(type)) {
                return service.cast(provider(type));
            }
        }
        return null;
    }

    public Object navigation(Postcard postcard) {
        String className = routes.get(postcard.getPath());
        if (className == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Class<?> type = load(className);
        if (Activity.class.isAssignableFrom(type)) {
            // Without a context the application starts it, so it needs a new task.
            application.startActivity(new Intent(application, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return null;
        }
        return provider(type);
    }

    private IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type.getName());
        if (provider == null) {
            try {
                provider = (IProvider) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::Init provider failed! " + type.getName(), e);
            }
            providers.put(type.getName(), provider);
            provider.init(application);
        }
        return provider;
    }

    private Class<?> load(String className) {
        try {
            return Class.forName(className, false, application.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String classRoot(Class<?> type) {
        String file = type.getName().replace('.', '/') + ".class";
        URL url = type.getClassLoader().getResource(file);
        try {
            String path = Paths.get(url.toURI()).toString();
            return path.substring(0, path.length() - file.length());
        } catch (URISyntaxException | RuntimeException e) {
            throw new IllegalStateException("ARouter::Init::classes of " + type.getName() + " are not in a folder", e);
        }
    }

    /** path -> class name of every class under root that carries @Route. */
    private static Map<String, String> scan(Path root) {
        Map<String, String> routes = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    new ClassReader(Files.readAllBytes(p)).accept(new ClassVisitor(Opcodes.ASM9) {
                        private String className;

                        @Override
                        public void visit(int version, int access, String name, String signature,
                                          String superName, String[] interfaces) {
                            className = name.replace('/', '.');
                        }

                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (!ROUTE.equals(descriptor)) {
                                return null;
                            }
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String name, Object value) {
                                    if ("path".equals(name)) {
                                        routes.put((String) value, className);
                                    }
                                }
                            };
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (IOException e) {
            throw new IllegalStateException("ARouter::Init::cannot read " + root, e);
        }
        return routes;
    }
}
