// Runs inside Maven (gmavenplus, phase generate-sources, after dependency resolution).
// 1. Every resolved AAR: unpack once under target/aar/, then make Maven put its classes.jar
//    (plus libs/*.jar merged in) on the class path in place of the .aar.
// 2. Runtime-scoped artifacts become compile-scoped (Gradle's "implementation" deps show as
//    runtime in Google's poms, but the Kotlin compiler needs their supertypes).
// 3. aapt (Debian's, framework API 29) compiles src/main/res + the AARs' res into
//    target/aar/resources.ap_ and writes R.java for the app package and every AAR package.
// 4. target/test-classes/com/android/tools/test_config.properties points Robolectric at them.
// 5. The staged build: the files (or folders) listed in build/sources.txt, paths under src/main/java,
//    are linked into target/staged (the project's sourceDirectory); stubs/ is added as a second root.
//    Both compilers read these roots, so that list is the one list of what is in the build.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.*

def log = { String s -> println "[android-aar] " + s }
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File genDir = new File(target, 'generated-sources/aapt')
def appPackage = project.properties['android.package']
def frameworkRes = project.properties['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
File manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(project.basedir, 'src/main/res')

// ---- staged sources ----
File srcRoot = new File(project.basedir, 'src/main/java')
File staged = new File(target, 'staged')
staged.deleteDir(); staged.mkdirs()
int nStaged = 0
def stage = { File f ->
    if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    File link = new File(staged, srcRoot.toPath().relativize(f.toPath()).toString())
    if (java.nio.file.Files.exists(link.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS)) return
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.absoluteFile.toPath())
    nStaged++
}
new File(project.basedir, 'build/sources.txt').eachLine('UTF-8') { line ->
    line = line.replaceAll(/#.*/, '').trim()
    if (!line) return
    File f = new File(srcRoot, line)
    if (!f.exists()) throw new RuntimeException("build/sources.txt names a missing file: " + line)
    if (f.isDirectory()) f.eachFileRecurse(groovy.io.FileType.FILES) { stage(it) }
    else stage(f)
}
File stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
log "${nStaged} source files staged from build/sources.txt"

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
}
// classes.jar + libs/*.jar -> one jar (first entry wins)
def mergeJars = { List<File> jars, File dest ->
    def seen = new HashSet<String>()
    new ZipOutputStream(new FileOutputStream(dest)).withCloseable { zos ->
        jars.each { j ->
            new ZipFile(j).withCloseable { zf ->
                zf.entries().each { e ->
                    if (e.directory || !seen.add(e.name)) return
                    zos.putNextEntry(new ZipEntry(e.name)); zos << zf.getInputStream(e); zos.closeEntry()
                }
            }
        }
    }
}

def libs = []   // [pkg, resDir] of AARs with resources
int n = 0
project.artifacts.each { a ->
    if (a.scope == 'runtime') a.scope = 'compile'
    if (a.type != 'aar') return
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); stamp.text = a.file.path
    }
    File classes = new File(dir, 'classes.jar')
    def extra = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
    File cp = classes
    if (!extra.isEmpty() || !classes.exists()) {
        cp = new File(dir, 'classpath.jar')
        if (!cp.exists()) mergeJars(([classes] + extra).findAll { it.exists() }, cp)
    }
    a.file = cp
    a.artifactHandler = jarHandler
    n++
    File res = new File(dir, 'res')
    File mf = new File(dir, 'AndroidManifest.xml')
    if (a.scope != 'test' && res.isDirectory() && res.list().length > 0 && mf.exists()) {
        def pm = (mf.getText("UTF-8") =~ /package="([^"]+)"/); def pkg = pm.find() ? pm.group(1) : null
        if (pkg) libs << [pkg, res, a]
    }
}
log "${n} AARs put on the class path as classes.jar; ${libs.size()} carry resources"
// class path files for tools outside Maven (javac/kotlinc by hand, IDEs)
aarRoot.mkdirs()
new File(aarRoot, 'classpath-compile.txt').text = project.artifacts
    .findAll { it.scope in ['compile', 'provided', 'system'] }.collect { it.file.path }.join(File.pathSeparator)
new File(aarRoot, 'classpath-test.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)

// ---- resources ----
if (appPackage && manifest.exists()) {
    // aapt v1 + API 29 framework cannot take everything newer AARs ship: filter a copy.
    File filtered = new File(aarRoot, 'res-filtered')
    filtered.deleteDir()
    def resArgs = []
    if (appRes.isDirectory()) resArgs += ['-S', appRes.path]
    def dropped = []
    // aapt2's <macro name="x">value</macro> (material): aapt 1 knows no macros, so each @macro/x is
    // replaced by its value and the macro elements are dropped
    def macros = [:]
    libs.each { pkg, File res, a ->
        res.eachDir { d -> d.eachFile { f ->
            if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
        } }
    }
    libs.each { pkg, File res, a ->
        File out = new File(filtered, "${a.groupId}-${a.artifactId}")
        res.eachDir { d ->
            // qualifiers aapt 1 / API 29 do not know: -v30+, and nothing else for now
            def m = (d.name =~ /-v(\d+)$/)
            if (m.find() && (m.group(1) as int) > 29) { dropped << "${a.artifactId}/${d.name}"; return }
            File od = new File(out, d.name); od.mkdirs()
            d.eachFile { f ->
                if (f.name.endsWith('.xml')) {
                    def txt = f.getText('UTF-8')
                    // aapt2 shorthand that aapt 1 rejects ("Found tag id where item is expected")
                    txt = txt.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    // attributes that API 29's framework-res does not define
                    txt = txt.replaceAll(/(?s)<attr name="android:(lStar|fontVariationSettings_x)"\s*\/>/, '')
                    txt = txt.replaceAll(/\s+android:lStar="[^"]*"/, '')
                    txt = txt.replaceAll(/(?s)<item name="android:lStar">[^<]*<\/item>/, '')
                    txt = txt.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
                    txt = txt.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
                    // a format on a framework attribute inside a styleable ("already been defined")
                    txt = txt.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                    txt = txt.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
                    // a percentage dimen (aapt 1: "Fraction types not allowed")
                    txt = txt.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                    // a layout's reference to an id that is declared further down (aapt2 allows it)
                    if (d.name.startsWith('layout')) txt = txt.replaceAll(/"@id\//, '"@+id/')
                    new File(od, f.name).setText(txt, 'UTF-8')
                } else {
                    new File(od, f.name).bytes = f.bytes
                }
            }
        }
        resArgs += ['-S', out.path]
    }
    if (dropped) log "dropped resource folders: ${dropped.join(', ')}"
    genDir.mkdirs()
    File ap = new File(aarRoot, 'resources.ap_')
    def pkgs = libs.collect { it[0] }.unique().findAll { it != appPackage }
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', ap.path] + resArgs
    if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
    def proc = cmd.execute()
    def sout = new StringBuilder(), serr = new StringBuilder()
    proc.waitForProcessOutput(sout, serr)
    if (proc.exitValue() != 0) {
        new File(aarRoot, 'aapt-errors.txt').text = serr.toString()
        throw new RuntimeException("aapt failed (see target/aar/aapt-errors.txt):\n" + serr.toString().readLines().take(30).join('\n'))
    }
    project.addCompileSourceRoot(genDir.path)
    log "aapt: R.java for ${appPackage} + ${pkgs.size()} library packages; ${ap.name} written"

    File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
    tc.parentFile.mkdirs()
    tc.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${ap.absolutePath}
android_merged_assets=${new File(project.basedir, 'src/main/assets').absolutePath}
android_custom_package=${appPackage}
"""
}
