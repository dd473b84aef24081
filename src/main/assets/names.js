// Called by PrivacyActivity after a page loads: fills in the company and app names.
function fill(cls, name) {
    var nodes = document.getElementsByClassName(cls);
    for (var i = 0; i < nodes.length; i++) {
        nodes[i].textContent = name;
    }
}
function setCompany(name) { fill('company', name); }
function textModify(name) { fill('app', name); }
