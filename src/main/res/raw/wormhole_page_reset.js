(function(){try{window.stop();}catch(e){}})();
