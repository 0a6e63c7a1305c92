# Pre-processes copies of library res/ folders so that Debian aapt (API 29) accepts them. Usage: python3 fixres.py DIR
import os,re,sys,shutil
root=sys.argv[1]
macros={}
for dp,dn,fn in os.walk(root):
    for f in fn:
        if f.endswith('.xml') and '/values' in dp:
            s=open(os.path.join(dp,f),encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>',s,re.S): macros[m.group(1)]=m.group(2).strip()
def exp(v,d=0):
    return re.sub(r'@macro/([\w.]+)',lambda m: exp(macros[m.group(1)],d+1),v)
for dp,dn,fn in os.walk(root):
    for f in fn:
        if not f.endswith('.xml'): continue
        p=os.path.join(dp,f); s=open(p,encoding='utf-8').read(); o=s
        s=re.sub(r'<macro\b.*?</macro>','',s,flags=re.S)
        s=re.sub(r'<id name="([^"]+)"\s*/>',r'<item type="id" name="\1"/>',s)
        s=re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"',r'<attr name="\1"',s)
        s=exp(s)
        s=s.replace('<attr name="android:lStar"/>','<attr name="android_lStar" format="float"/>')
        s=re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',r'<item name="\1" type="dimen" format="fraction">\2</item>',s)
        if "/layout" in dp: s=s.replace('"@id/','"@+id/')
        if s!=o: open(p,'w',encoding='utf-8').write(s)
for d in os.listdir(root):
    for q in os.listdir(os.path.join(root,d)):
        m=re.search(r'-v(\d+)$',q)
        if m and int(m.group(1))>29: shutil.rmtree(os.path.join(root,d,q))
